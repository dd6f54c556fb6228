/*
 * Holds the fixed per-battlefield settings, keyed by a numeric id: the walking-dust effect (or
 * null), an overlay flag, whether the hero is shown, the surface kind, the progress flag that
 * grants access, and whether the battlefield is listed in the scene view. getById turns a stored
 * id back into its constant by scanning all entries.
 */
package velvora.studios.occupation.battlefield;

import velvora.studios.occupation.progress.DoneType;

public enum BattlefieldPropertiesType {
    /**
     * Ids 1–11 use ch1_ access flags and ids 20–30 use ch2_ flags. Ids 12–19 are not used, so
     * getById(15) throws.
     */
    battlefield1_city(1, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.stone, DoneType.ch1_access_city, true),
    /**
     * A null walking property appears only on wood or none surfaces (ids 2, 7, 9, 10, 11, 21, 22,
     * 23), so callers of getBattlefieldTerrainWalkingPropertiesType must handle null.
     */
    battlefield2_store(2, null, false, true, TerrainSurfaceType.wood, DoneType.ch1_access_store, false),
    battlefield3_officers(3, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.stone, DoneType.ch1_access_officers, true),
    battlefield4_platoon(4, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.stone, DoneType.ch1_access_platoon, true),
    battlefield5_home(5, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.stone, DoneType.ch1_access_home, true),
    battlefield6_farm(6, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.sand, DoneType.ch1_access_farm, true),
    battlefield7_basement(7, null, false, true, TerrainSurfaceType.wood, DoneType.ch1_access_basement, false),
    battlefield8_repair(8, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.stone, DoneType.ch1_access_repair, true),
    battlefield9_johnny(9, null, false, true, TerrainSurfaceType.wood, DoneType.ch1_access_johnny, false),
    /**
     * Ids 10, 11 and 23 pair heroVisible false with TerrainSurfaceType.none.
     */
    battlefield10_ausweis(10, null, false, false, TerrainSurfaceType.none, DoneType.ch1_access_ausweis, false),
    battlefield11_suitcase(11, null, false, false, TerrainSurfaceType.none, DoneType.ch1_access_suitcase, false),

    battlefield20_execution(20, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.sand, DoneType.ch2_access_execution, false),
    battlefield21_medic(21, null, false, true, TerrainSurfaceType.wood, DoneType.ch2_access_medic, true),
    /**
     * Access flags need not be unique. Ids 21, 22 and 23 share ch2_access_medic, 25 and 29 share
     * ch2_access_tankcrew, and 24 and 30 share ch2_access_front.
     */
    battlefield22_wc(22, null, false, true, TerrainSurfaceType.wood, DoneType.ch2_access_medic, false),
    battlefield23_cpr(23, null, false, false, TerrainSurfaceType.none, DoneType.ch2_access_medic, false),
    battlefield24_front(24, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.sand, DoneType.ch2_access_front, true),
    battlefield25_tankcrew(25, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.sand, DoneType.ch2_access_tankcrew, false),
    battlefield26_hideout(26, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.sand, DoneType.ch2_access_hideout, true),
    battlefield27_escape(27, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.sand, DoneType.ch2_access_escape, true),
    battlefield28_end(28, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.sand, DoneType.ch2_access_end, true),
    battlefield29_mg(29, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.sand, DoneType.ch2_access_tankcrew, true),
    battlefield30_sherman(30, BattlefieldTerrainWalkingPropertiesType.white_dust, false, true, TerrainSurfaceType.sand, DoneType.ch2_access_front, false),
    ;

    /**
     * Must be unique among the constants, because getById returns the first match.
     */
    private final int id;
    /**
     * Null for battlefields with no walking-dust effect.
     */
    private final BattlefieldTerrainWalkingPropertiesType battlefieldTerrainWalkingPropertiesType;
    /**
     * False in every constant listed here.
     */
    private final boolean existsOverlays;
    private final boolean heroVisible;
    private final TerrainSurfaceType terrainSurfaceType;
    private final DoneType accessDoneType;
    private final boolean showInSceneView;

    BattlefieldPropertiesType(int id, BattlefieldTerrainWalkingPropertiesType battlefieldTerrainWalkingPropertiesType, boolean existsOverlays, boolean heroVisible, TerrainSurfaceType terrainSurfaceType, DoneType accessDoneType, boolean showInSceneView) {
        this.id = id;
        this.battlefieldTerrainWalkingPropertiesType = battlefieldTerrainWalkingPropertiesType;
        this.existsOverlays = existsOverlays;
        this.heroVisible = heroVisible;
        this.terrainSurfaceType = terrainSurfaceType;
        this.accessDoneType = accessDoneType;
        this.showInSceneView = showInSceneView;
    }

    public int getId() {
        return id;
    }

    public BattlefieldTerrainWalkingPropertiesType getBattlefieldTerrainWalkingPropertiesType() {
        return battlefieldTerrainWalkingPropertiesType;
    }

    public boolean existsOverlays() {
        return existsOverlays;
    }

    /**
     * Returns terrainSurfaceType, even though the getter's name says battlefield surface.
     */
    public TerrainSurfaceType getBattlefieldSurfaceType() {
        return terrainSurfaceType;
    }

    public boolean isHeroVisible() {
        return heroVisible;
    }

    public DoneType getAccessDoneType() {
        return accessDoneType;
    }

    public boolean shouldShowInSceneView() {
        return showInSceneView;
    }

    /**
     * Scans values() in declaration order, which is 22 constants. An id with no constant throws
     * IllegalStateException rather than returning null, so a stored id must match a listed
     * constant. For example, getById(20) returns battlefield20_execution and getById(12) throws.
     */
    public static BattlefieldPropertiesType getById(int id) {
        for (BattlefieldPropertiesType type : BattlefieldPropertiesType.values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        throw new IllegalStateException("Unknown id " + id);
    }
}
