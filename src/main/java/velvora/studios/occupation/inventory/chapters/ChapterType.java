/*
 * Fixed table of the playable chapters, each carrying its number, tile bitmap and title resource
 * names, starting scene, progress flags, post-intro battlefield, movement key, walk speed and
 * whether it is free. Lookup by number scans every value and fails with IllegalStateException for
 * an unknown index, so chapter numbers must stay unique and match what the game progress stores.
 */
package velvora.studios.occupation.inventory.chapters;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.progress.DoneType;

public enum ChapterType {
    /**
     * Arguments follow the constructor order, where initDoneTypes comes before hasStartedDoneType:
     * here both use ch1_access_home, while chapter_fred starts with two access flags and a
     * separate started flag.
     */
    chapter_frank(
            1,
            "balloon_hero",
            "chapter_frank",
            1,
            new DoneType[] { DoneType.ch1_access_home },
            DoneType.ch1_access_home,
            BattlefieldPropertiesType.battlefield5_home,
            "hero",
            20,
            true),
    chapter_fred(
            2,
            "balloon_fred",
            "chapter_fred",
            2,
            new DoneType[] { DoneType.ch2_access_execution, DoneType.ch2_access_medic },
            DoneType.ch2_thomas_introduced,
            BattlefieldPropertiesType.battlefield20_execution,
            "fred_priv",
            24,
            false);

    private final String bitmapName;
    private final String titleCode;
    private final int chapter;
    private final int startingSceneId;
    private final DoneType hasStartedDoneType;
    private final DoneType[] initDoneTypes;
    private final BattlefieldPropertiesType startingBattlefieldAfterIntro;
    private final String movementKey;
    private final int walkSpeed;
    private final boolean free;

    ChapterType(int chapter, String bitmapName, String titleCode, int startingSceneId, DoneType[] initDoneTypes,
                DoneType hasStartedDoneType, BattlefieldPropertiesType startingBattlefieldAfterIntro,
                String movementKey, int walkSpeed, boolean free) {
        this.chapter = chapter;
        this.bitmapName = bitmapName;
        this.titleCode = titleCode;
        this.startingSceneId = startingSceneId;
        this.initDoneTypes = initDoneTypes;
        this.hasStartedDoneType = hasStartedDoneType;
        this.startingBattlefieldAfterIntro = startingBattlefieldAfterIntro;
        this.movementKey = movementKey;
        this.walkSpeed = walkSpeed;
        this.free = free;
    }

    public int getChapter() {
        return chapter;
    }

    public String getBitmapName() {
        return bitmapName;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public int getStartingSceneId() {
        return startingSceneId;
    }

    /**
     * Linear scan over the values; for chapter 3 no entry matches and an IllegalStateException
     * carrying the index is thrown, so null is never returned.
     */
    public static ChapterType getChapterType(int chapter) {
        for (ChapterType chapterType : values()) {
            if (chapterType.getChapter() == chapter) {
                return chapterType;
            }
        }
        throw new IllegalStateException("Onbekende chapter index " + chapter);
    }

    /**
     * Same lookup keyed on the chapter stored in the game progress, which is read again to build
     * the exception message.
     */
    public static ChapterType getChapterType(GameView gameView) {
        for (ChapterType chapterType : values()) {
            if (chapterType.getChapter() == gameView.getGameProgress().getChapter()) {
                return chapterType;
            }
        }
        throw new IllegalStateException("Onbekende chapter index " + gameView.getGameProgress().getChapter());
    }

    /**
     * Returns the enum constant's own array, so a change made by one caller is seen by every later
     * caller.
     */
    public DoneType[] getInitDoneTypes() {
        return initDoneTypes;
    }

    public DoneType getHasStartedDoneType() {
        return hasStartedDoneType;
    }

    public BattlefieldPropertiesType getStartingBattlefieldAfterIntro() {
        return startingBattlefieldAfterIntro;
    }

    public String getMovementKey() {
        return movementKey;
    }

    public int getWalkSpeed() {
        return walkSpeed;
    }

    public boolean isFree() {
        return free;
    }
}
