/*
 * Developer dialog listing the current chapter's shown inventory item types as checkable entries
 * in columns of five, with load, save, analyse and un-purchase text buttons stacked at its right
 * edge. Showing the dialog resyncs the checks from the progress item list. A tap goes to the
 * buttons first, then to the entries, and toggling an entry writes through to both the inventory
 * stock and the progress.
 */
package velvora.studios.occupation.development;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.dialogs.DialogBase;
import velvora.studios.occupation.dialogs.DialogFormatType;
import velvora.studios.occupation.inventory.InventoryItemType;

/**
 * Kiest welke items zijn verzameld.
 *
 */
public class DeveloperItemDialog extends DialogBase {

    /**
     * Each button is given this dialog and places itself in its own slot down the dialog's outer
     * right edge.
     */
    private final DeveloperLoadGameButton developerLoadGameButton;
    private final DeveloperSaveGameButton developerSaveGameButton;
    private final DeveloperAnalyseButton developerAnalyseButton;
    private final DeveloperRemovePurchaseButton developerRemovePurchaseButton;
    /**
     * Reused for every touch instead of allocating a Rect per event.
     */
    private final Rect eventRect;

    /** items van het huidige hoofdstuk die kunnen worden afgevinkt */
    private final List<DeveloperItemItem> developerItemItems;

    public DeveloperItemDialog(GameView gameView) {
        super(DialogFormatType.normal, gameView);
        // Runs before the fields below are assigned; the override only calls updateDones when
        // showing is true, and updateDones null-checks the list.
        setShowing(false);
        developerLoadGameButton = new DeveloperLoadGameButton(DeveloperItemDialog.this);
        developerSaveGameButton = new DeveloperSaveGameButton(DeveloperItemDialog.this);
        developerAnalyseButton = new DeveloperAnalyseButton(DeveloperItemDialog.this);
        developerRemovePurchaseButton = new DeveloperRemovePurchaseButton(DeveloperItemDialog.this);
        eventRect = new Rect();
        // Capacity covers every item type, though only the current chapter's shown types are
        // added.
        developerItemItems = new ArrayList<>(InventoryItemType.values().length);
        initInventoryItems();
    }

    /**
     * Laadt de lijst van inventaris items die kunnen worden 'afgevinkt'.
     */
    public void initInventoryItems() {

        // Clearing first lets this rerun, for example after a chapter change, without duplicate
        // entries.
        developerItemItems.clear();

        // aantal items per zichtbare blok
        final int itemsPerBlock = 5;
        int blockSizeX = 300;
        int blockSizeY = 170;
        int blockI = 0;
        int blockX = 200;
        int blockY = 100;

        // The design-unit block sizes and origin are converted to screen pixels before any
        // position is computed.
        blockSizeX = SpeedControl.correctByIntWidth(blockSizeX,gameView);
        blockSizeY = SpeedControl.correctByIntHeight(blockSizeY,gameView);
        blockX = SpeedControl.correctByIntWidth(blockX,gameView);
        blockY = SpeedControl.correctByIntHeight(blockY,gameView);
        int posX = blockX;
        int posY = blockY;

        // neem de items die voor dit hoofdstuk horen
        for (InventoryItemType inventoryItemType : InventoryItemType.values()) {

            // Skips hidden types and types from other chapters.
            if (!inventoryItemType.isShow() || gameView.getGameProgress().getChapter() != inventoryItemType.getChapter()) {
                continue;
            }

            developerItemItems.add(new DeveloperItemItem(inventoryItemType,
                    posX,
                    posY, gameView));

            // onderaan tabel? Maak nieuwe blok
            posY += blockSizeY;
            // Counts placed items; each one moves the next entry one block height down.
            blockI++;

            // After every fifth item a new column starts one block width right, back at the top.
            // With 12 items, items 0 to 4 fill column one, 5 to 9 column two and 10 and 11 column
            // three.
            if (blockI % itemsPerBlock == 0) {
                posX += blockSizeX;
                posY = blockY;
            }

        }

    }

    @Override
    public boolean handleEvent(int x, int y) {
        // A 2 by 2 box around the touch point, tested against the entry rects with
        // Rect.intersects.
        eventRect.set(x - 1, y - 1, x + 1, y + 1);

        // The order sets priority: the first button that consumes the touch ends the handling.
        if (developerLoadGameButton.handleEvent(x, y)) {
            return true;
        }

        if (developerSaveGameButton.handleEvent(x, y)) {
            return true;
        }

        if (developerAnalyseButton.handleEvent(x, y)) {
            return true;
        }

        if (developerRemovePurchaseButton.handleEvent(x, y)) {
            return true;
        }

        for (DeveloperItemItem developerItemItem : developerItemItems) {
            // Entries were built for the chapter at the last init, so the chapter is checked again
            // and entries from another chapter are ignored.
            if (gameView.getGameProgress().getChapter() == developerItemItem.getInventoryItemType().getChapter()) {
                if (Rect.intersects(developerItemItem.getRect(), eventRect)) {
                    // Passing true writes the toggle into both the inventory stock and the
                    // progress items.
                    developerItemItem.setChecked(!developerItemItem.isChecked(), true);
                    return true;
                }
            }
        }

        return false;
    }
    
    @Override
    public void handleCloseDialogEvent() {
        // laat lege
    }

    /**
     * Vinkt de items van het huidige hoofdstuk af die in de voortgang staan, en de rest uit.
     */
    private void updateDones() {
        // zet eerst alles voor dit hoofdstuk uit
        if (developerItemItems != null) {
            // Every entry of the current chapter is unchecked first, so types no longer in
            // progress end up unchecked.
            for (DeveloperItemItem developerItemItem : developerItemItems) {
                if (gameView.getGameProgress().getChapter() == developerItemItem.getInventoryItemType().getChapter()) {
                    developerItemItem.setChecked(false, false);
                }
            }


            // loop alle items uit de voortgang af, en vink deze af indien nodig
            for (InventoryItemType inventoryItemType : gameView.getGameProgress().getItems()) {
                // Breaks after the first matching entry; a type listed twice in progress just
                // checks the same entry again.
                for (DeveloperItemItem developerItemItem : developerItemItems) {
                    if (gameView.getGameProgress().getChapter() == developerItemItem.getInventoryItemType().getChapter()) {
                        if (inventoryItemType == developerItemItem.getInventoryItemType()) {
                            developerItemItem.setChecked(true, false);
                            break;
                        }
                    }
                }
            }

        }
    }

    @Override
    public void setShowing(boolean showing) {
        if (showing) {
            // The resync runs before super.setShowing, so the dialog is already up to date when it
            // becomes visible.
            updateDones();
        }
        super.setShowing(showing);
    }

    @Override
    public GameView getGameView() {
        return gameView;
    }

    @Override
    protected void drawCustom(Canvas c) {
        // An exception while drawing entries is only logged, and the buttons below are still
        // drawn.
        try {
            for (DeveloperItemItem developerItemItem : developerItemItems) {
                developerItemItem.draw(c);
            }
        } catch (Exception e) {
            DeveloperUtils.log("Kan items niet laden in Developer View");
        }

        developerLoadGameButton.draw(c);
        developerSaveGameButton.draw(c);
        developerAnalyseButton.draw(c);
        developerRemovePurchaseButton.draw(c);
    }

    /**
     * Zet alle items uit, zonder de voortgang te wijzigen.
     */
    public void clearDones() {
        // Unlike updateDones, this unchecks entries of every chapter and leaves progress
        // untouched.
        for (DeveloperItemItem developerItemItem : developerItemItems) {
            developerItemItem.setChecked(false, false);
        }
    }

}
