/*
 * Runs the in-app purchase screen for a single full-version product. It connects a Play Billing
 * client, shows the product price in a BillingView, launches the purchase flow and stores a
 * completed purchase in the billing SharedPreferences. One path runs from the connection callback
 * in onCreate into readAppPrice and a query of owned purchases. The other runs from the purchase
 * button through purchase and initiatePurchase to the billing flow, which reports back in
 * onPurchasesUpdated. Both paths end in handlePurchases, which checks the signature, acknowledges
 * new purchases and saves the order id. The stored flag decides whether the buy button is shown.
 */
package velvora.studios.occupation.billing;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import velvora.studios.occupation.ActivityBase;
import velvora.studios.occupation.AndroidConfiguration;
import velvora.studios.occupation.HasContextSupport;
import velvora.studios.occupation.io.FileIO;
import velvora.studios.occupation.utils.GameFlowUtils;
import velvora.studios.occupation.utils.StringsUtils;

public class BillingActivity extends ActivityBase implements PurchasesUpdatedListener, HasContextSupport {
	
	/** Billing Client */
    private BillingClient billingClient;

    /** BiliingView */
    private BillingView billingView;
    
    /** SharedPreferences */
	private SharedPreferences sharedPreferencesBILLING;

	/**
	 * This one id is used to read the price, to launch the flow and to filter purchases in
	 * handlePurchases.
	 */
	private final String PRODUCT_ID = "bravepeoplefullverion";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//init SharedPreferences
		sharedPreferencesBILLING = FileIO.initSharedPreferencesBILLING(this);
		
		//hide system ui bars
		AndroidConfiguration.hideSystemUI(getWindow());
		
		//set content view
		setContentView(billingView = new BillingView(this, GameFlowUtils.getRealDimensions(this)));		
		
		//init purchase client
		billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
		// The connection is asynchronous, and the price and owned purchases are read only when
		// setup reports OK. The button state set at the end of onCreate comes from the stored
		// flag, not from this callback.
		billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                	readAppPrice();
                	
                    // Re-reads purchases the account already owns and passes them to
                    // handlePurchases. An empty list leaves the stored state untouched.
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result1, list) -> {
						if (list.size() > 0) {
                            handlePurchases(list);
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            	
            }
        });
		
		//set puchase button shown or not, depending whether the game was purchased before or not
		billingView.getBillingPuchaseButton().setShowing( ! FileIO.wasGamePurchase(sharedPreferencesBILLING) );
	}

	
	/**
	 * Asks for the product's details and shows the formatted price of the first result. On an
	 * error or an empty result the view keeps whatever price it had.
	 */
	private void readAppPrice() {
		List<String> skuList = new ArrayList<String> ();
		skuList.add(PRODUCT_ID);
		
        final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(),(result, list) -> {
			if (result.getResponseCode() ==  BillingClient.BillingResponseCode.OK && list != null && list.size() > 0) {
        		billingView.setAppPrice( list.get(0).getPrice() );
        	}
        });
	}

	public SharedPreferences getSharedPreferencesBILLING() {
		return sharedPreferencesBILLING;
	}

	
	/**
	 * Hands RESULT_OK back to the starting activity and closes this screen; the cancel button
	 * calls it.
	 */
	public void backToMenuView() {
	    setResult(RESULT_OK);
	    finish();
    }

	@Override
    protected void onPause() {
        super.onPause();
        billingView.pause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        billingView.resume();
    }
    
    /** initiate the purchase with the purchases of the billing client */
	public void purchase() {
		// A client that is not ready is replaced by a newly built one rather than reconnected. The
		// purchase starts only after the new setup reports OK; otherwise a toast shows error 3
		// with the debug message.
		if (billingClient.isReady()) {
			BillingActivity.this.initiatePurchase();
		} else {
			billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
		    billingClient.startConnection(new BillingClientStateListener() {
		        @Override
		        public void onBillingSetupFinished(BillingResult billingResult) {
		            if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
		                initiatePurchase();

		            } else {
		            	toast(getError(3) + billingResult.getDebugMessage(), 0);
		            	
		            }
		        }

				@Override
				public void onBillingServiceDisconnected() {
					
				}
		    });
		    
		}
	}

	/**
	 * Fetches the product details again just before the flow, because launchBillingFlow needs the
	 * SkuDetails object. The outcome of the flow arrives later in onPurchasesUpdated.
	 */
	private void initiatePurchase() {
		List<String> skuList = new ArrayList<String> ();
		skuList.add(PRODUCT_ID);

		final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
	    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(),(result, list) -> {
			if (result.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
            	if (list != null && list.size() > 0) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
                    billingClient.launchBillingFlow(BillingActivity.this, flowParams);
                } else {
                	toast(getText("inv_menu_purchase_item_unknown"), 0);
                }
            } else {
            	toast(getError(99) + result.getDebugMessage(), 0);
            	
            }
        });
	}

	/**
	 * Result of the billing flow. ITEM_ALREADY_OWNED re-queries owned purchases so that an owned
	 * product still gets saved locally. A cancel shows a toast, and any other code shows error 4
	 * with the debug message.
	 */
	@Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult1, list) -> handlePurchases(list));
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        	toast(getText("inv_menu_purchase_item_cancelled"), 0);
        	
        } else {
        	toast(getError(4) + billingResult.getDebugMessage(), 0);
        	
        }
    }

    /**
     * Acts only on purchases whose skus include PRODUCT_ID. A failed signature check shows a toast
     * and returns at once, which skips any later purchases in the list.
     */
    void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getSkus().contains(PRODUCT_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    toast(getText("inv_menu_purchase_invalid"), 0);
                    return;
                }
                
                // An unacknowledged purchase is saved only after the acknowledgement reports OK.
                // An acknowledged one is saved only while the stored flag is false. Saving calls
                // recreate, and onCreate queries purchases again, so without this check every
                // start would save and recreate in an endless loop.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        	savePurchaseWithOrderId(purchase);
                        }
                    });
                    
                } else {
                	if( ! FileIO.wasGamePurchase(sharedPreferencesBILLING) ) {
                		savePurchaseWithOrderId(purchase);
                	}
                }
                
            } else if (purchase.getSkus().contains(PRODUCT_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            	toast(getText("inv_menu_purchase_pending"), 0);

            	
            } else if (purchase.getSkus().contains(PRODUCT_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            	// An unspecified state clears the stored purchase and shows the buy button again.
            	FileIO.saveGameAsPurchase(sharedPreferencesBILLING, false, "");
            	billingView.getBillingPuchaseButton().setShowing(true);
            }
        }
    }

    /** saves the purchase game in a shared preferences file and shows the final message */
    public void savePurchaseWithOrderId(String orderId) {
    	//save in shared preferences
    	FileIO.saveGameAsPurchase(sharedPreferencesBILLING, true, orderId);
		
    	//show message
        toast(getText("inv_menu_purchase_item_purchased"), 0);
        
        //show order id info
        billingView.setOrderIdInfo(StringsUtils.getText("purchase_info", getResources(), orderId));
        
        //re-initiale // re-create
        recreate();
    }
    
    /**
     * This overload is used by handlePurchases and takes the order id from the purchase.
     */
    public void savePurchaseWithOrderId(Purchase purchase) {
    	savePurchaseWithOrderId(purchase.getOrderId());
    }
    
    
    /**
     * Builds the error prefix, to which callers append the billing debug message. For example,
     * code 3 gives the localized error text followed by " (3): ".
     */
    private String getError(int code) {
    	return getText("inv_menu_purchase_error") + " (" + code + "): ";
    }
    
    private String getText(String tag) {
    	return StringsUtils.getText(tag, getResources());
    }
    

    /**
     * An IOException from Security.verifyPurchase counts as an invalid signature, so
     * handlePurchases stops at that purchase.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
            
        } catch (IOException e) {
            return false;
            
        }
    }
    
    /**
     * Ends the billing connection together with the activity; the null check covers a client that
     * was never built.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }


	@Override
	public boolean existsBattlefield() {
		//BillingActiviy has a context, yes. but no battlefields, thus returns false
		return false;
	}
    
    
}
