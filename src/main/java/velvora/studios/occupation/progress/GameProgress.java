/*
 * Gathers a player's progress: the chapter and counters, done flags, transient scene states,
 * logged battlefields and inventory items. A stored chapter of 0 is read as 1, and that clamped
 * value selects both the lazily cached ChapterType and the items dropped by
 * clearItemsOfCurrentChapter. Serializers that honor the transient modifier skip the fields marked
 * with it, so chapterType is rebuilt on demand.
 */
package velvora.studios.occupation.progress;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.inventory.chapters.ChapterType;

@SuppressWarnings({"java:S1700", "java:S6548", "java:S1144"})
public class GameProgress {

    // Starts at 0 and reads as 1 through getChapter until setChapter stores a different value.
    private int chapter = 0;
    private int rewards = 0;
    private int adSteps = 0;
    private String flagCode = null;
    // Created on the first addLoggedBattlefield call, so a progress that never logs anything keeps
    // it null.
    private Set<Integer> logged = null;
    private DoneProgress doneProgress = new DoneProgress();
    private transient StateProgress stateProgress = new StateProgress();
    private Set<InventoryItemType> items = Collections.synchronizedSet(new HashSet<>());
    private transient ChapterType chapterType = null;

    public String getFlagCode() {
        return flagCode;
    }

    public void setFlagCode(String countryFlagCode) {
        this.flagCode = countryFlagCode;
    }

    public DoneProgress getDoneProgress() {
        return doneProgress;
    }

    public void setDoneProgress(DoneProgress doneProgress) {
        this.doneProgress = doneProgress;
    }

    public Set<InventoryItemType> getItems() {
        synchronized (items) {
            return items;
        }
    }

    public void setItems(final Set<InventoryItemType> items) {
        synchronized (items) {
            this.items = items;
        }
    }

    // Compares against getChapter, so while the raw chapter is still 0 the chapter-1 items are the
    // ones removed. Collecting the matches first keeps the set unchanged during iteration.
    public void clearItemsOfCurrentChapter() {
        final Set<InventoryItemType> remove = new HashSet<>(items.size());
        for (final InventoryItemType i : items) {
            if (i.getChapter() == getChapter()) {
                remove.add(i);
            }
        }
        items.removeAll(remove);
    }

    public int getChapter() {
        return Math.max(1, chapter);
    }

    public boolean isChapter1() {
        return getChapter() == 1;
    }

    public boolean isChapter2() {
        return getChapter() == 2;
    }

    // The type is looked up with the raw value, while the lazy path in getChapterType uses the
    // clamped one. For example, setChapter(0) asks ChapterType for 0 while getChapter reports 1.
    public void setChapter(int chapter) {
        this.chapter = chapter;
        setChapterType(chapter);
    }

    public StateProgress getStateProgress() {
        return stateProgress;
    }

    public void setStateProgress(final StateProgress stateProgress) {
        this.stateProgress = stateProgress;
    }

    // Rebuilds the cached type whenever it is null, for example on a fresh object or on one
    // restored without its transient fields.
    public ChapterType getChapterType() {
        if (chapterType == null) {
            setChapterType(getChapter());
        }
        return chapterType;
    }

    private void setChapterType(final int chapter) {
        this.chapterType = ChapterType.getChapterType(chapter);
    }

    public void addLoggedBattlefield(final Integer id) {
        if (logged == null) {
            logged = new HashSet<>();
        }
        logged.add(id);
    }

    // Returns false until something has been logged, without creating the set.
    public boolean isBattlefieldLogged(final Integer id) {
        return logged != null && logged.contains(id);
    }

    public int getRewards() {
        return rewards;
    }

    public void increaseRewards() {
        rewards++;
    }

    public int getAdSteps() {
        return adSteps;
    }

    public void setAdSteps(final int adSteps) {
        this.adSteps = adSteps;
    }
}
