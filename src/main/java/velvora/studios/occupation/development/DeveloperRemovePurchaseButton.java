/*
 * Text button in slot 3 of the developer item dialog; a click saves a not-purchased state with an
 * empty string into the billing shared preferences, refreshes the menu's billing UI and hides the
 * dialog.
 */
package velvora.studios.occupation.development;

import android.graphics.Color;

import velvora.studios.occupation.io.FileIO;

/**
 * Knop die de aanschaf verwijdert en op 'norm' zet.
 *
 */
public class DeveloperRemovePurchaseButton extends DeveloperScenePanelButtonBase {

    public DeveloperRemovePurchaseButton(final DeveloperItemDialog developerItemDialog) {
        super(developerItemDialog, "Un-Purchase", 3);

        buttonPaint.setColor(Color.rgb(250, 128, 114));
        textPaint.setColor(Color.WHITE);
        setHasButtonClickhandlerSupport(() -> {
            FileIO.saveGameAsPurchase(FileIO.initSharedPreferencesBILLING(developerItemDialog.getGameView().getContext()),
                    false, "");
            // The refresh comes after the save so the UI shows the updated state.
            developerItemDialog.getGameView().getInventoryView().getMenuView().updateBillingUI();
            developerItemDialog.setShowing(false);
        });
    }
}
