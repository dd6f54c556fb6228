/*
 * Menu-style button labelled by the text tag inv_menu_purchase_buy. A click calls purchase on the
 * BillingActivity, which starts the flow or first rebuilds the billing client.
 */
package velvora.studios.occupation.billing;

import velvora.studios.occupation.general.buttons.HasButtonSupport;
import velvora.studios.occupation.inventory.buttons.InventoryMenuBaseButton;

public class BillingPuchaseButton extends InventoryMenuBaseButton implements HasButtonSupport {

	public BillingPuchaseButton(BillingView billingView) {
		super("inv_menu_purchase_buy", 1, billingView);
		super.setHasButtonClickhandlerSupport(() -> billingView.getActivity().purchase());
	}

}
