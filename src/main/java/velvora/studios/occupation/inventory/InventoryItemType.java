/*
 * Lists every inventory item with its id, chapter, grid column and row, a show flag, an image and
 * a label key. InventoryItem reads col and row to place the item, reads show for isShow() and to
 * decide on the slide-in animation, and reads the image to load its bitmap. InventoryItemFactory
 * maps each constant to a class.
 */
package velvora.studios.occupation.inventory;

import velvora.studios.occupation.animation.StaticItemImageType;

public enum InventoryItemType {
    // (id, chapter, col, row, show, image, label)
    //       0
    walk(0, 0, 0, 7, false, StaticItemImageType.walk, "item_walk"),
    use(1, 0, 1, 7, false, StaticItemImageType.use, "item_use"),
    /**
     * hint is the only constant with a negative column, -3; its screen x comes from
     * InventoryUtils.getLeftByCol.
     */
    hint(2, 0, -3, 7, false, StaticItemImageType.hint, "hints_title"),
    //       1
    hammer(10, 1, 2, 7, true, StaticItemImageType.hammer, "item_hammer"),
    basket(11, 1, 3, 7, true, StaticItemImageType.basket, "item_basket"),
    chalk(12, 1, 4, 7, true, StaticItemImageType.chalk, "item_chalk"),
    brush(13, 1, 5, 7, true, StaticItemImageType.brush, "item_brush"),
    logbook(14, 1, 6, 7, true, StaticItemImageType.logbook, "item_logbook"),
    keys(15, 1, 7, 7, true, StaticItemImageType.keys, "item_keys"),
    /**
     * Several constants share a chapter and a column, such as chalk and jumprow at chapter 1
     * column 4, so col and row alone do not identify an item.
     */
    jumprow(16, 1, 4, 7, true, StaticItemImageType.jumprow, "item_jumprow"),
    camera(17, 1, 8, 7, true, StaticItemImageType.camera, "item_camera"),
    /**
     * Ids are not contiguous: 18 is unused, and each chapter starts a new range at 0, 10 and 30.
     */
    rod(19, 1, 9, 7, true, StaticItemImageType.rod, "item_rod"),
    basket_gun(20, 1, 3, 7, true, StaticItemImageType.basket_gun, "item_basket_gun"),
    gun(21, 1, 9, 7, true, StaticItemImageType.gun, "item_gun"),
    memo(22, 1, 2, 7, true, StaticItemImageType.memo, "item_memo"),
    flowers(23, 1, 3, 7, true, StaticItemImageType.flowers, "item_flowers"),
    ausweis(24, 1, 10, 7, true, StaticItemImageType.ausweis, "item_ausweis"),
    //       2
    uniform(30, 2, 2, 7, true, StaticItemImageType.uniform, "item_uniform"),
    shirt(31, 2, 2, 7, true, StaticItemImageType.shirt, "item_shirt"),
    panzerfaust(32, 2, 3, 7, true, StaticItemImageType.panzerfaust, "item_panzerfaust"),
    panzertube(33, 2, 3, 7, true, StaticItemImageType.panzertube, "item_panzertube"),
    helmet(34, 2, 4, 7, true, StaticItemImageType.helmet, "item_helmet"),
    rope(35, 2, 4, 7, true, StaticItemImageType.rope, "item_rope"),
    tray_pills(36, 2, 5, 7, true, StaticItemImageType.tray_pills, "item_tray_pills"),
    tray_empty(37, 2, 5, 7, true, StaticItemImageType.tray_empty, "item_tray_empty"),
    glass(38, 2, 6, 7, true, StaticItemImageType.glass, "item_glass"),
    chocolate(39, 2, 9, 7, true, StaticItemImageType.chocolate, "item_chocolate"),
    binoculars(40, 2, 6, 7, true, StaticItemImageType.binoculars, "item_binoculars"),
    bucket(41, 2, 7, 7, true, StaticItemImageType.bucket, "item_bucket"),
    /**
     * tray_bend is declared after binoculars and bucket even though it shares column 5 with the
     * other trays, and ordinal() follows declaration order rather than id.
     */
    tray_bend(42, 2, 5, 7, true, StaticItemImageType.tray_bend, "item_tray_bend"),
    whiteflag(43, 2, 8, 7, true, StaticItemImageType.whiteflag, "item_whiteflag"),
    shovel(44, 2, 8, 7, true, StaticItemImageType.shovel, "item_shovel"),
    firstaid(45, 2, 8, 7, true, StaticItemImageType.firstaid, "item_firstaid"),
    closet_keys(46, 2, 9, 7, true, StaticItemImageType.closet_keys, "item_closet_keys"),
    /**
     * Reuses the jumprow image while keeping its own id and label.
     */
    jumprow2(47, 2, 8, 7, true, StaticItemImageType.jumprow, "item_jumprow2");

    private final int id;
    private final int chapter;
    /**
     * Only id and chapter lack the transient modifier.
     */
    private final transient int col;
    private final transient int row;
    private final transient boolean show;
    private final transient StaticItemImageType staticItemImageType;
    private final transient String label;

    InventoryItemType(int id, int chapter, int col, int row, boolean show, StaticItemImageType staticItemImageType, String label) {
        this.id = id;
        this.chapter = chapter;
        this.col = col;
        this.row = row;
        this.show = show;
        this.staticItemImageType = staticItemImageType;
        this.label = label;
    }

    /**
     * The id is set explicitly and differs from ordinal(); for example, hammer has id 10 but
     * ordinal 3.
     */
    public int getId() {
        return id;
    }

    public int getChapter() {
        return chapter;
    }

    public int getCol() {
        return col;
    }

    public int getRow() {
        return row;
    }

    public boolean isShow() {
        return show;
    }

    public StaticItemImageType getStaticItemImageType() {
        return staticItemImageType;
    }

    public String getLabel() {
        return label;
    }
}
