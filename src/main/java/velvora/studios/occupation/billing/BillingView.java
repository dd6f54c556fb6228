/*
 * Shows a purchase screen on a SurfaceView, drawn by a background thread: a cover image, a title
 * and a promo line fade in over a black letterboxed screen, with purchase and cancel buttons near
 * the bottom. The constructor reads the stored purchase state once. When the game was already
 * bought, the promo and price are hidden and an order-id line takes the purchase button's place.
 * resume() starts the render thread and pause() stops it and waits for it, so resume() must come
 * first. Touches arrive on the UI thread, are shifted by the same offset the canvas is translated
 * by, and are routed to the buttons.
 */
package velvora.studios.occupation.billing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceView;

import velvora.studios.occupation.AndroidConfiguration;
import velvora.studios.occupation.animation.AnimatedImageMap;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.general.FontAssets;
import velvora.studios.occupation.general.ScreenPositions;
import velvora.studios.occupation.general.ScreenRatios;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.inventory.menu.HasReloadLanguageSupport;
import velvora.studios.occupation.io.FileIO;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.GameFlowUtils;
import velvora.studios.occupation.utils.StringsUtils;
import velvora.studios.occupation.utils.TextProperties;

public class BillingView extends SurfaceView implements Runnable, HasViewSupport, HasReloadLanguageSupport {
    private final BillingActivity activity;
    private final ScreenRatios screenRatios;
    /**
     * Cleared once the promo text reaches full opacity; from then on draw() returns early, so the
     * last posted frame stays on screen and values set later are not painted.
     */
    private boolean shouldDrawToCanvas;
    private final FontAssets fontAssets;
    /**
     * Read once in the constructor; both touch routing and the choice of texts drawn depend on it.
     */
    private final boolean wasGamePurchase;
    private Thread thread;
    /**
     * When non-null, this text replaces the purchase button and price. It is set from the stored
     * order id when already purchased, or later through setOrderIdInfo.
     */
    private String orderIdInfo;
    private final String promo_deal;
    private final String titleText;
    private final Bitmap bitmap1;
    private String appPrice;
    private int bitmap1FadeInAlpha;
    private int bitmap2FadeInAlpha;
    private int bitmap3FadeInAlpha;
    private final TextProperties tpTitle;
    private final TextProperties promoTextProperties;
    private int promoFadeInAlpha;
    private boolean isPlaying;
    private final Paint bitmapPaint1;
    private final BillingPuchaseButton billingPuchaseButton;
    private final BillingCancelButton billingCancelButton;
    /**
     * Alpha added per frame; at one frame every 70 ms, a fade from 0 takes 19 frames (18 × 14 =
     * 252, and the next step clamps to 255).
     */
    private final static int BITMAP_ALPHA_SPEED = 14;

    public BillingView(BillingActivity activity, Point sz) {
        super(activity);
        this.activity = activity;
        this.screenRatios = new ScreenRatios(sz, getResources());
        shouldDrawToCanvas = true;
        fontAssets = new FontAssets(getResources());
        // Must run after the activity field is set, since the purchase flag and order id are read
        // from the activity's billing preferences.
        wasGamePurchase = checkGameWasPurchased();
        if (wasGamePurchase)
            orderIdInfo = getText("purchase_info", FileIO.getGamePurchaseOrderId(activity.getSharedPreferencesBILLING()));
        else
            orderIdInfo = null;

        promo_deal = getText("demo_version");
        titleText = getText("app_name");
        appPrice = "";

        bitmap1 = new AnimatedImageMap(this).getSingleBitmap(AnimatedImageType.cover5.getResourceKey(), false, new ImageProperties());
        bitmapPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmap1FadeInAlpha = 0;
        bitmap2FadeInAlpha = -28 * 2;
        bitmap3FadeInAlpha = -28;
        promoFadeInAlpha = 0;
        bitmapPaint1.setAlpha(0);

        tpTitle = new TextProperties();
        tpTitle.setCenterX(false);
        // Title is left-aligned at 40 design units scaled to the screen, starts PADDING_L2 from
        // the top, and its rect stretches to the screen's bottom-right corner.
        tpTitle.setRect(new Rect(correctToRealX(40),
                getScreenPositions().PADDING_L2,
                getScreenRatios().getScreenWidth(),
                getScreenRatios().getScreenHeight()));
        tpTitle.setTextSize(correctToRealY(60));
        tpTitle.setColor(Color.WHITE);
        tpTitle.setTypeface(getFontAssets().getIntroFont());

        promoTextProperties = new TextProperties();
        promoTextProperties.setCenterX(false);
        // Promo starts 6 scaled units right of the title's left edge and 90 scaled units down,
        // below the title.
        promoTextProperties.setRect(new Rect(tpTitle.getLeft() + correctToRealX(6),
                correctToRealY(90),
                getScreenRatios().getScreenWidth(),
                getScreenRatios().getScreenHeight()));
        promoTextProperties.setTextSize(correctToRealY(22));
        promoTextProperties.setColor(Color.WHITE);
        promoTextProperties.setTypeface(fontAssets.getDefaultFont());
        isPlaying = true;

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.LTGRAY);
        textPaint.setTextSize(getScreenPositions().TEXT_SIZE_M);

        billingPuchaseButton = new BillingPuchaseButton(this);
        billingCancelButton = new BillingCancelButton(this);

        // The button's right edge sits MENU_BUTTON_PADDING_Y from the right screen edge, and its y
        // is that same padding above the bottom. This must come after the button is built, because
        // its width is needed.
        billingPuchaseButton.setXY(
                getScreenRatios().getScreenWidth() - getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y - billingPuchaseButton.getWidth(),
                getScreenRatios().getScreenHeight() - getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y);

        // Applies the locale from the intent's "LANGUAGE" extra to the resources.
        reloadLanguage(this);

        getHolder().setFormat(PixelFormat.RGBA_8888);
    }

    public void setOrderIdInfo(String orderIdInfo) {
        this.orderIdInfo = orderIdInfo;
    }

    /**
     * When the game is already bought, the purchase button never sees the tap. Otherwise it gets
     * the tap first, and the cancel button only gets it when the purchase button returns false.
     */
    private void handleEvent(int x, int y) {
        if (wasGamePurchase || !billingPuchaseButton.handleEvent(x, y))
            billingCancelButton.handleEvent(x, y);
    }

    private String getText(String stringId, Object... args) {
        return StringsUtils.getText(stringId, getResources(), args);
    }

    private boolean checkGameWasPurchased() {
        return FileIO.wasGamePurchase(activity.getSharedPreferencesBILLING());
    }

    /**
     * Renders one frame and is called every 70 ms from run(). Nothing is drawn while the surface
     * is invalid, and the fade counters only advance on frames that are drawn.
     */
    private void draw() {
        if (getHolder().getSurface().isValid()) {
            if (!shouldDrawToCanvas)
                return;

            Canvas canvas = getHolder().lockCanvas();
            DrawUtils.drawBlackScreen(canvas);

            // Shifts all drawing by the letterbox offset; onTouchEvent subtracts the same offset,
            // so button hit tests and drawing share one coordinate space.
            canvas.translate(getScreenRatios().getOx(), getScreenRatios().getOy());

            // The promo fades by 10 per frame: 0, 10, …, 250 after 25 frames. On the 26th frame
            // 260 clamps to 255, that frame is still drawn, and then the flag stops further
            // frames.
            if (promoFadeInAlpha < 255)
                promoFadeInAlpha += 10;
            if (promoFadeInAlpha >= 255) {
                promoFadeInAlpha = 255;
                shouldDrawToCanvas = false;
            }

            bitmap1FadeInAlpha = changeAlpha(bitmap1FadeInAlpha);
            bitmap2FadeInAlpha = changeAlpha(bitmap2FadeInAlpha);
            bitmap3FadeInAlpha = changeAlpha(bitmap3FadeInAlpha);

            bitmapPaint1.setAlpha(bitmap1FadeInAlpha);
            // The cover image is anchored to the bottom-left corner of the screen area.
            canvas.drawBitmap(bitmap1, 0, getScreenRatios().getScreenHeight() - bitmap1.getHeight(), bitmapPaint1);

            // The order line takes the purchase button's place, reuses its text size and typeface,
            // and is drawn PADDING_L2 above the button's y.
            if (orderIdInfo != null) {
                DrawUtils.drawText(orderIdInfo, billingPuchaseButton.getX(), billingPuchaseButton.getY() - getScreenPositions().PADDING_L2, 1000, 1000, (int) billingPuchaseButton.getTextPaint().getTextSize(), Color.WHITE, billingPuchaseButton.getTextPaint().getTypeface(), canvas);
            } else {
                // The price appears PADDING_XL above the button only once setAppPrice has supplied
                // a non-empty value; it starts as "".
                if (!wasGamePurchase && getAppPrice() != null && !getAppPrice().equals(""))
                    DrawUtils.drawText(getAppPrice(), billingPuchaseButton.getX(), billingPuchaseButton.getY() - getScreenPositions().PADDING_XL, getScreenRatios().getScreenWidth(), getScreenRatios().getScreenHeight(), getScreenPositions().PADDING_L3, Color.WHITE, getFontAssets().getDefaultFont(), canvas);
                billingPuchaseButton.draw(canvas);
            }
            billingCancelButton.draw(canvas);

            DrawUtils.drawText(titleText, tpTitle, canvas);
            promoTextProperties.setAlpha(promoFadeInAlpha);
            if (!wasGamePurchase)
                DrawUtils.drawText(promo_deal, promoTextProperties, canvas);

            // Drawn last so the borders cover anything drawn past the translated screen area.
            DrawUtils.drawBlackBorders(getScreenRatios(), canvas);

            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                // Only finger lifts act. Returning true for every event keeps the view receiving
                // the rest of the gesture, ACTION_UP included.
                handleEvent((int) (event.getX()) - getScreenRatios().getOx(), (int) (event.getY()) - getScreenRatios().getOy());
                break;
            }
        }
        return true;
    }

    @Override
    public void run() {
        // Loops until pause() clears isPlaying. Once the fades finish, draw() stops painting, but
        // the loop keeps waking every 70 ms.
        while (isPlaying) {
            draw();
            GameFlowUtils.pause(70);
        }
    }

    /**
     * Creates a fresh thread each time, because a Thread that has finished cannot be started
     * again.
     */
    public void resume() {
        isPlaying = true;
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Requires an earlier resume(), which creates the thread joined here. This call blocks until
     * the current draw and 70 ms sleep end, so nothing draws on the surface after it returns.
     */
    public void pause() {
        try {
            isPlaying = false;
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ScreenRatios getScreenRatios() {
        return screenRatios;
    }

    @Override
    public FontAssets getFontAssets() {
        return fontAssets;
    }

    @Override
    public ScreenPositions getScreenPositions() {
        return getScreenRatios().getScreenPositions();
    }

    @Override
    public BillingActivity getActivity() {
        return activity;
    }


    public BillingPuchaseButton getBillingPuchaseButton() {
        return billingPuchaseButton;
    }

    @Override
    public void reloadLanguage(HasViewSupport hasViewSupport) {
        AndroidConfiguration.updateLocaleAndConfiguration(activity.getIntent().getStringExtra("LANGUAGE"), getResources());
    }

    @Override
    public int correctToRealX(int x) {
        // Scales a design-space value by the screen ratio and truncates; with a ratio of 1.5, 40
        // becomes 60 and 7 becomes 10.
        return (int) (x * getScreenRatios().getScreenRatioX());
    }

    @Override
    public int correctToRealY(int y) {
        return (int) (y * getScreenRatios().getScreenRatioY());
    }

    public String getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(String appPrice) {
        this.appPrice = appPrice;
    }

    /**
     * Values below 255 rise by 14, and anything at or above 255 comes back as 255; for example,
     * 250 gives 255, not 264.
     */
    private int changeAlpha(int lastValue) {
        if (lastValue < 255)
            lastValue += BITMAP_ALPHA_SPEED;
        if (lastValue >= 255)
            lastValue = 255;
        return lastValue;
    }
}
