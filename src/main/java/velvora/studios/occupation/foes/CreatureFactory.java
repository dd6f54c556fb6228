/*
 * Turns an integer foe id into a newly built creature object through one static method. The method
 * compares the id with the getId() value of each CreatureType constant in a fixed order. The first
 * match picks the class, which is built with the GameView that was passed in and returned as a
 * CreatureCore. The class keeps no fields and no state between calls, so each successful call
 * returns a distinct new instance. An id that matches no constant ends in an
 * IllegalStateException, never in a null result.
 */
package velvora.studios.occupation.foes;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.foes.types.FoeAusweisExit;
import velvora.studios.occupation.foes.types.FoeBasementDoorOverlay;
import velvora.studios.occupation.foes.types.FoeBasementExit;
import velvora.studios.occupation.foes.types.FoeBasketGun;
import velvora.studios.occupation.foes.types.FoeBasketOnBike;
import velvora.studios.occupation.foes.types.FoeBasketPotatoes;
import velvora.studios.occupation.foes.types.FoeBetty;
import velvora.studios.occupation.foes.types.FoeBranch;
import velvora.studios.occupation.foes.types.FoeBrush;
import velvora.studios.occupation.foes.types.FoeCart;
import velvora.studios.occupation.foes.types.FoeChalk;
import velvora.studios.occupation.foes.types.FoeChapterTitle;
import velvora.studios.occupation.foes.types.FoeCityBlackBoard;
import velvora.studios.occupation.foes.types.FoeCityBush1;
import velvora.studios.occupation.foes.types.FoeCityBush2;
import velvora.studios.occupation.foes.types.FoeCityExit;
import velvora.studios.occupation.foes.types.FoeCityGotoStore;
import velvora.studios.occupation.foes.types.FoeCityJohnny;
import velvora.studios.occupation.foes.types.FoeCityKarel;
import velvora.studios.occupation.foes.types.FoeCitySoldier1;
import velvora.studios.occupation.foes.types.FoeCitySoldier2;
import velvora.studios.occupation.foes.types.FoeCitySoldier3;
import velvora.studios.occupation.foes.types.FoeCprExit;
import velvora.studios.occupation.foes.types.FoeDevelopment;
import velvora.studios.occupation.foes.types.FoeDirk;
import velvora.studios.occupation.foes.types.FoeEndBunker;
import velvora.studios.occupation.foes.types.FoeEndExit;
import velvora.studios.occupation.foes.types.FoeEndFrank;
import velvora.studios.occupation.foes.types.FoeEndMerel;
import velvora.studios.occupation.foes.types.FoeEndMother;
import velvora.studios.occupation.foes.types.FoeEscapeExit;
import velvora.studios.occupation.foes.types.FoeEscapeFredDummy;
import velvora.studios.occupation.foes.types.FoeEscapeGotoEnd;
import velvora.studios.occupation.foes.types.FoeEscapePak40;
import velvora.studios.occupation.foes.types.FoeEscapeSoldier1;
import velvora.studios.occupation.foes.types.FoeEscapeSoldier2;
import velvora.studios.occupation.foes.types.FoeEscapeSoldier3;
import velvora.studios.occupation.foes.types.FoeEscapeWallOverlay;
import velvora.studios.occupation.foes.types.FoeExecuteExit;
import velvora.studios.occupation.foes.types.FoeExecuteFredDummy;
import velvora.studios.occupation.foes.types.FoeExecuteGuard;
import velvora.studios.occupation.foes.types.FoeExecuteOfficer1;
import velvora.studios.occupation.foes.types.FoeExecuteSoldier1;
import velvora.studios.occupation.foes.types.FoeExecuteSoldier2;
import velvora.studios.occupation.foes.types.FoeExecuteSoldier3;
import velvora.studios.occupation.foes.types.FoeFarmExit;
import velvora.studios.occupation.foes.types.FoeFarmHole;
import velvora.studios.occupation.foes.types.FoeFred;
import velvora.studios.occupation.foes.types.FoeFrontBuildingOverlay;
import velvora.studios.occupation.foes.types.FoeFrontCamo;
import velvora.studios.occupation.foes.types.FoeFrontFire;
import velvora.studios.occupation.foes.types.FoeFrontGotoSherman;
import velvora.studios.occupation.foes.types.FoeFrontGunner;
import velvora.studios.occupation.foes.types.FoeFrontHalftrack;
import velvora.studios.occupation.foes.types.FoeFrontHalftrackCabin;
import velvora.studios.occupation.foes.types.FoeFrontHatch;
import velvora.studios.occupation.foes.types.FoeFrontHouseSmoke;
import velvora.studios.occupation.foes.types.FoeFrontLeader;
import velvora.studios.occupation.foes.types.FoeFrontMg;
import velvora.studios.occupation.foes.types.FoeFrontSherman;
import velvora.studios.occupation.foes.types.FoeFrontTrooper;
import velvora.studios.occupation.foes.types.FoeGun;
import velvora.studios.occupation.foes.types.FoeHammer;
import velvora.studios.occupation.foes.types.FoeHelmet;
import velvora.studios.occupation.foes.types.FoeHideOutExit;
import velvora.studios.occupation.foes.types.FoeHideoutGateOverlay;
import velvora.studios.occupation.foes.types.FoeHideoutShots;
import velvora.studios.occupation.foes.types.FoeHideoutSpotter;
import velvora.studios.occupation.foes.types.FoeHomeArt;
import velvora.studios.occupation.foes.types.FoeHomeExit;
import velvora.studios.occupation.foes.types.FoeHomeFlowers;
import velvora.studios.occupation.foes.types.FoeHomeSoldier1;
import velvora.studios.occupation.foes.types.FoeHomeSoldier2;
import velvora.studios.occupation.foes.types.FoeHomeSoldier3;
import velvora.studios.occupation.foes.types.FoeHomeSoldier4;
import velvora.studios.occupation.foes.types.FoeHomeSoldier5;
import velvora.studios.occupation.foes.types.FoeHomeSoldier6;
import velvora.studios.occupation.foes.types.FoeHomeSoldier7;
import velvora.studios.occupation.foes.types.FoeJan;
import velvora.studios.occupation.foes.types.FoeJohnny;
import velvora.studios.occupation.foes.types.FoeJohnnyCabin;
import velvora.studios.occupation.foes.types.FoeJohnnyExit;
import velvora.studios.occupation.foes.types.FoeJumpRow;
import velvora.studios.occupation.foes.types.FoeJumpRow2;
import velvora.studios.occupation.foes.types.FoeKees;
import velvora.studios.occupation.foes.types.FoeLogBook;
import velvora.studios.occupation.foes.types.FoeMedicCabin;
import velvora.studios.occupation.foes.types.FoeMedicCloset;
import velvora.studios.occupation.foes.types.FoeMedicDoctor;
import velvora.studios.occupation.foes.types.FoeMedicExit;
import velvora.studios.occupation.foes.types.FoeMedicGotoWc;
import velvora.studios.occupation.foes.types.FoeMedicPatient;
import velvora.studios.occupation.foes.types.FoeMerel;
import velvora.studios.occupation.foes.types.FoeMgExit;
import velvora.studios.occupation.foes.types.FoeMgGotoTankcrew;
import velvora.studios.occupation.foes.types.FoeMgMg42Flames;
import velvora.studios.occupation.foes.types.FoeMgOverlay;
import velvora.studios.occupation.foes.types.FoeMgPanzer;
import velvora.studios.occupation.foes.types.FoeMother;
import velvora.studios.occupation.foes.types.FoeOfficersExit;
import velvora.studios.occupation.foes.types.FoeOfficersGlue;
import velvora.studios.occupation.foes.types.FoeOfficersGuard;
import velvora.studios.occupation.foes.types.FoeOfficersMap;
import velvora.studios.occupation.foes.types.FoeOfficersOfficer1;
import velvora.studios.occupation.foes.types.FoeOfficersOfficer3;
import velvora.studios.occupation.foes.types.FoeOfficersPainter;
import velvora.studios.occupation.foes.types.FoeOfficersRepair1;
import velvora.studios.occupation.foes.types.FoeOfficersRepair2;
import velvora.studios.occupation.foes.types.FoeOfficersRepair3;
import velvora.studios.occupation.foes.types.FoePanzerTube;
import velvora.studios.occupation.foes.types.FoePanzerfaust;
import velvora.studios.occupation.foes.types.FoePieter;
import velvora.studios.occupation.foes.types.FoePlatoonCommander;
import velvora.studios.occupation.foes.types.FoePlatoonExit;
import velvora.studios.occupation.foes.types.FoePlatoonPoster;
import velvora.studios.occupation.foes.types.FoePlatoonSoldier1;
import velvora.studios.occupation.foes.types.FoePlatoonSoldier2;
import velvora.studios.occupation.foes.types.FoePlatoonSoldier7;
import velvora.studios.occupation.foes.types.FoePotatoes;
import velvora.studios.occupation.foes.types.FoeRepairExit;
import velvora.studios.occupation.foes.types.FoeRepairTiger;
import velvora.studios.occupation.foes.types.FoeRepairToolbox;
import velvora.studios.occupation.foes.types.FoeRod;
import velvora.studios.occupation.foes.types.FoeRope;
import velvora.studios.occupation.foes.types.FoeRopeKar;
import velvora.studios.occupation.foes.types.FoeShermanDestroyedSmoke;
import velvora.studios.occupation.foes.types.FoeShermanExit;
import velvora.studios.occupation.foes.types.FoeShermanGotoFront;
import velvora.studios.occupation.foes.types.FoeShirt;
import velvora.studios.occupation.foes.types.FoeShovel;
import velvora.studios.occupation.foes.types.FoeStoreExit;
import velvora.studios.occupation.foes.types.FoeStoreGotoBasement;
import velvora.studios.occupation.foes.types.FoeSuitcaseExit;
import velvora.studios.occupation.foes.types.FoeSuitcaseNumber1;
import velvora.studios.occupation.foes.types.FoeSuitcaseNumber2;
import velvora.studios.occupation.foes.types.FoeSuitcaseNumber3;
import velvora.studios.occupation.foes.types.FoeSuitcaseNumber4;
import velvora.studios.occupation.foes.types.FoeSuitcaseOpen;
import velvora.studios.occupation.foes.types.FoeTankCrewBuildingSmoke1;
import velvora.studios.occupation.foes.types.FoeTankCrewBuildingSmoke2;
import velvora.studios.occupation.foes.types.FoeTankCrewCommander;
import velvora.studios.occupation.foes.types.FoeTankCrewExplosionBig;
import velvora.studios.occupation.foes.types.FoeTankCrewGate;
import velvora.studios.occupation.foes.types.FoeTankCrewGotoMg;
import velvora.studios.occupation.foes.types.FoeTankcrewBuildingOverlay;
import velvora.studios.occupation.foes.types.FoeTankcrewPanzerSmoke;
import velvora.studios.occupation.foes.types.FoeThomas;
import velvora.studios.occupation.foes.types.FoeWcCpr;
import velvora.studios.occupation.foes.types.FoeWcGotoMedic;
import velvora.studios.occupation.foes.types.FoeWcSink;
import velvora.studios.occupation.foes.types.FoeWcToiletOverlay;
import velvora.studios.occupation.foes.types.FoeWcTray;
import velvora.studios.occupation.foes.types.FoeWillem;
import velvora.studios.occupation.foes.types.FoesRepairGuard;

/**
 * Holds only the static factory method and no fields, so nothing is remembered in this class from
 * one lookup to the next. Callers decide themselves whether to keep or reuse what it returns.
 */
public class CreatureFactory {
	
	/**
	 * The private constructor stops code outside this class from creating an instance. The only
	 * use is the static call CreatureFactory.factory(id, view).
	 */
	private CreatureFactory(){}
	
	/**Creates the creature that belongs to the given foe id.
	 * Throws IllegalStateException for an unknown id.
	 **/
	public static CreatureCore factory(int foeId, GameView gameView){
		
		// Left unassigned here on purpose. Every branch below either assigns it or throws, so the
		// compiler's definite-assignment check accepts the return at the end. A new branch that
		// forgets the assignment will not compile, which catches that slip before run time.
		CreatureCore result;	
		
		// Branches are tested from top to bottom, and the else-if chain skips every later test
		// once one matches, so the first equal id wins. If two CreatureType constants ever report
		// the same id, only the earlier branch can be reached. For example, an id shared by
		// repair_guard and home_soldier1 would always build a FoesRepairGuard. Each test calls
		// getId() again, so an id near the end of the chain evaluates every earlier getId() first.
		if(foeId == CreatureType.repair_guard.getId())
		{
			// The class for repair_guard is spelled FoesRepairGuard, with an extra s after Foe, so
			// search for that spelling when changing it. The gameView argument is passed on
			// unchanged and is not checked here, so a null view reaches the constructor as it is.
			result = new FoesRepairGuard(gameView);
		}
		else if (foeId == CreatureType.home_soldier1.getId())
		{
			// The home_soldier constants map one to one by suffix, home_soldierN to
			// FoeHomeSoldierN. For example, the id of home_soldier3 is compared with repair_guard,
			// home_soldier1 and home_soldier2, all unequal, and matches on the fourth comparison,
			// which returns a new FoeHomeSoldier3.
			result = new FoeHomeSoldier1(gameView);
		}
		else if (foeId == CreatureType.home_soldier2.getId())
		{
			result = new FoeHomeSoldier2(gameView);
		}
		else if (foeId ==CreatureType.home_soldier3.getId())
		{
			result = new FoeHomeSoldier3(gameView);
		}
		else if (foeId == CreatureType.home_soldier4.getId())
		{
			result = new FoeHomeSoldier4(gameView);
		}
		else if(foeId == CreatureType.home_soldier5.getId())
		{
			result = new FoeHomeSoldier5(gameView);
		}
		else if(foeId == CreatureType.home_soldier6.getId())
		{
			result = new FoeHomeSoldier6(gameView);
		}
		else if(foeId == CreatureType.home_soldier7.getId())
		{
			result = new FoeHomeSoldier7(gameView);
		}
		else if(foeId == CreatureType.officers_guard.getId())
		{
			// The officers ids are split into two groups. The guard, officer, repair and painter
			// constants come here, while officers_exit, officers_map and officers_glue are checked
			// much further down. Where a new officers id goes in the chain only matters if its
			// value equals another constant's id.
			result = new FoeOfficersGuard(gameView);
		}
		else if(foeId == CreatureType.officers_officer1.getId())
		{
			result = new FoeOfficersOfficer1(gameView);
		}
		else if(foeId == CreatureType.officers_officer3.getId())
		{
			result = new FoeOfficersOfficer3(gameView);
		}
		else if(foeId == CreatureType.officers_repair1.getId())
		{
			// The three officers_repair constants build FoeOfficersRepair1, 2 and 3 in that order.
			// Keep each constant's suffix paired with the same class suffix, because a swapped
			// pair would still compile and would quietly build the wrong object.
			result = new FoeOfficersRepair1(gameView);
		}
		else if(foeId == CreatureType.officers_repair2.getId())
		{
			result= new FoeOfficersRepair2(gameView);
		}
		else if(foeId == CreatureType.officers_repair3.getId())
		{
			result= new FoeOfficersRepair3(gameView);
		}
		else if(foeId == CreatureType.officers_painter.getId())
		{
			result = new FoeOfficersPainter(gameView);
		}
		else if (foeId == CreatureType.platoon_commander.getId())
		{
			// The platoon branches handle commander and soldier1, soldier2 and soldier7, each by
			// its exact suffix. platoon_exit and platoon_poster are matched later, next to the
			// other exit-style ids.
			result = new FoePlatoonCommander(gameView);
		}
		else if(foeId == CreatureType.platoon_soldier1.getId())
		{
			result = new FoePlatoonSoldier1(gameView);	
		}
		else if(foeId == CreatureType.platoon_soldier2.getId())
		{
			result = new FoePlatoonSoldier2(gameView);
		}
		else if (foeId == CreatureType.platoon_soldier7.getId())
		{
			result = new FoePlatoonSoldier7(gameView);
		}
		else if(foeId == CreatureType.city_soldier1.getId())
		{
			// The city_soldier constants map by suffix to FoeCitySoldier1 to 3. The city ids
			// continue with two named constants here, and further down with the blackboard,
			// goto_store, exit and bush ids.
			result = new FoeCitySoldier1(gameView);
		}
		else if(foeId == CreatureType.city_soldier2.getId())
		{
			result = new FoeCitySoldier2(gameView);
		}
		else if(foeId == CreatureType.city_soldier3.getId())
		{
			result = new FoeCitySoldier3(gameView);
		}
		else if(foeId == CreatureType.city_karel.getId())
		{
			result = new FoeCityKarel(gameView);
		}
		else if (foeId == CreatureType.city_johnny.getId())
		{
			result = new FoeCityJohnny(gameView);
		}
		else if(foeId == CreatureType.merel.getId())
		{
			// A run of single-word constants follows, and each builds the class with the same word
			// after the Foe prefix. Some words come back later with an end_ prefix, such as merel
			// and end_merel, or mother and end_mother. Those are separate ids that build separate
			// classes, so changing one branch does not touch its counterpart.
			result = new FoeMerel(gameView);
		}
		else if (foeId == CreatureType.mother.getId())
		{
			result = new FoeMother(gameView);
		}
		else if (foeId == CreatureType.pieter.getId())
		{
			result = new FoePieter(gameView);
		}
		else if(foeId == CreatureType.johnny.getId())
		{
			result = new FoeJohnny(gameView);
		}
		else if(foeId == CreatureType.dirk.getId())
		{
			result = new FoeDirk(gameView);
		}
		else if(foeId == CreatureType.fred.getId())
		{
			result = new FoeFred(gameView);
		}
		else if(foeId == CreatureType.betty.getId())
		{
			result = new FoeBetty(gameView);
		}
		else if(foeId == CreatureType.jan.getId())
		{
			result = new FoeJan(gameView);
		}
		else if (foeId == CreatureType.kees.getId())
		{
			result = new FoeKees(gameView);
		}
		else if (foeId == CreatureType.willem.getId())
		{
			result = new FoeWillem(gameView);
		}
		else if (foeId == CreatureType.chapter_title.getId())
		{
			// The branches from chapter_title to basket_on_bike keep the one-to-one pattern. Watch
			// the capitals in class names: logbook builds FoeLogBook and jumprow builds
			// FoeJumpRow.
			result = new FoeChapterTitle(gameView);
		}
		else if (foeId == CreatureType.chalk.getId())
		{
			result = new FoeChalk(gameView);
		}
		else if (foeId == CreatureType.brush.getId())
		{
			result = new FoeBrush(gameView);
		}
		else if (foeId == CreatureType.logbook.getId())
		{
			result = new FoeLogBook(gameView);
		}
		else if(foeId == CreatureType.jumprow.getId())
		{
			// jumprow and the later jumprow2 are separate constants with separate classes,
			// FoeJumpRow and FoeJumpRow2. An id matching jumprow never reaches the jumprow2 test,
			// because the chain stops at the first match.
			result = new FoeJumpRow(gameView);
		}
		else if(foeId == CreatureType.potatoes.getId())
		{
			result = new FoePotatoes(gameView);
		}
		else if(foeId == CreatureType.basket_potatoes.getId())
		{
			// potatoes, basket_potatoes, basket_gun and gun are four separate ids. An id equal to
			// basket_gun's value is settled here and is never tested against gun, because the
			// else-if chain has already stopped.
			result = new FoeBasketPotatoes(gameView);
		}
		else if (foeId == CreatureType.basket_gun.getId())
		{
			result = new FoeBasketGun(gameView);
		}
		else if (foeId == CreatureType.gun.getId())
		{
			result = new FoeGun(gameView);
		}
		else if (foeId == CreatureType.rod.getId())
		{
			result = new FoeRod(gameView);
		}
		else if (foeId == CreatureType.cart.getId())
		{
			result = new FoeCart(gameView);
		}
		else if (foeId == CreatureType.hammer.getId())
		{
			result = new FoeHammer(gameView);
		}
		else if (foeId == CreatureType.basket_on_bike.getId())
		{
			result = new FoeBasketOnBike(gameView);
		}
		else if (foeId == CreatureType.city_blackboard.getId())
		{
			// The constant city_blackboard builds FoeCityBlackBoard, with a capital B in the class
			// name only.
			result = new FoeCityBlackBoard(gameView);
		}
		else if (foeId == CreatureType.city_goto_store.getId())
		{
			result = new FoeCityGotoStore(gameView);
		}
		else if (foeId == CreatureType.city_exit.getId())
		{
			result = new FoeCityExit(gameView);
		}
		else if (foeId == CreatureType.city_bush1.getId())
		{
			result = new FoeCityBush1(gameView);
		}
		else if (foeId == CreatureType.city_bush2.getId())
		{
			result = new FoeCityBush2(gameView);
		}
		else if(foeId == CreatureType.store_exit.getId())
		{
			// The store ids cover an exit and a goto_basement entry. Their classes follow the same
			// naming: store_goto_basement builds FoeStoreGotoBasement.
			result = new FoeStoreExit(gameView);
		}
		else if (foeId == CreatureType.store_goto_basement.getId())
		{
			result = new FoeStoreGotoBasement(gameView);
		}
		else if (foeId == CreatureType.officers_exit.getId())
		{
			result = new FoeOfficersExit(gameView);
		}
		else if (foeId == CreatureType.officers_map.getId())
		{
			result = new FoeOfficersMap(gameView);
		}
		else if (foeId == CreatureType.officers_glue.getId())
		{
			result = new FoeOfficersGlue(gameView);
		}
		else if(foeId == CreatureType.platoon_exit.getId())
		{
			result = new FoePlatoonExit(gameView);
		}
		else if (foeId == CreatureType.platoon_poster.getId())
		{
			result = new FoePlatoonPoster(gameView);
		}
		else if (foeId == CreatureType.home_exit.getId())
		{
			// These home ids are checked far below the home_soldier branches at the top. An id's
			// place in the chain only changes how many comparisons run before it matches, not
			// which class it builds, as long as the ids are unique.
			result = new FoeHomeExit(gameView);
		}
		else if (foeId == CreatureType.home_flowers.getId())
		{
			result = new FoeHomeFlowers(gameView);
		}
		else if (foeId == CreatureType.home_art.getId())
		{
			result = new FoeHomeArt(gameView);
		}
		else if (foeId == CreatureType.farm_exit.getId())
		{
			result = new FoeFarmExit(gameView);
		}
		else if (foeId == CreatureType.farm_hole.getId())
		{
			result = new FoeFarmHole(gameView);
		}
		else if (foeId == CreatureType.basement_exit.getId())
		{
			// basement_door_overlay builds FoeBasementDoorOverlay. Other overlay constants further
			// down, for front, wc, hideout, escape, tankcrew and mg, each build their own class.
			result = new FoeBasementExit(gameView);
		}
		else if (foeId == CreatureType.basement_door_overlay.getId())
		{
			result = new FoeBasementDoorOverlay(gameView);
		}
		else if (foeId == CreatureType.repair_exit.getId())
		{
			// The repair_exit, repair_tiger and repair_toolbox ids are grouped here, while
			// repair_guard is the very first test in the chain. A repair_guard id therefore never
			// gets this far.
			result = new FoeRepairExit(gameView);
		}
		else if (foeId == CreatureType.repair_tiger.getId())
		{
			result = new FoeRepairTiger(gameView);
		}
		else if (foeId == CreatureType.repair_toolbox.getId())
		{
			result = new FoeRepairToolbox(gameView);
		}
		else if (foeId == CreatureType.johnny_exit.getId())
		{
			result = new FoeJohnnyExit(gameView);
		}
		else if (foeId == CreatureType.johnny_cabin.getId())
		{
			result = new FoeJohnnyCabin(gameView);
		}
		else if (foeId == CreatureType.ausweis_exit.getId())
		{
			result = new FoeAusweisExit(gameView);
		}
		else if (foeId == CreatureType.suitcase_exit.getId())
		{
			// The suitcase branches pair suitcase_number1 to 4 with FoeSuitcaseNumber1 to 4 by
			// suffix, then handle suitcase_open. As with the other numbered groups, a mismatched
			// suffix would compile and build the wrong class.
			result = new FoeSuitcaseExit(gameView);
		}
		else if (foeId == CreatureType.suitcase_number1.getId())
		{
			result = new FoeSuitcaseNumber1(gameView);
		}
		else if (foeId == CreatureType.suitcase_number2.getId())
		{
			result = new FoeSuitcaseNumber2(gameView);
		}
		else if (foeId == CreatureType.suitcase_number3.getId())
		{
			result = new FoeSuitcaseNumber3(gameView);
		}
		else if (foeId == CreatureType.suitcase_number4.getId())
		{
			result = new FoeSuitcaseNumber4(gameView);
		}
		else if (foeId == CreatureType.suitcase_open.getId())
		{
			result = new FoeSuitcaseOpen(gameView);
		}
		else if (foeId == CreatureType.shirt.getId())
		{
			result = new FoeShirt(gameView);
		}
		else if (foeId == CreatureType.panzerfaust.getId())
		{
			// From shirt through rope_kar, each item constant builds its own class. panzertube
			// maps to FoePanzerTube, with a capital T, and rope_kar maps to FoeRopeKar.
			result = new FoePanzerfaust(gameView);
		}
		else if(foeId == CreatureType.branch.getId())
		{
			result = new FoeBranch(gameView);
		}
		else if (foeId == CreatureType.rope.getId())
		{
			result = new FoeRope(gameView);
		}
		else if (foeId == CreatureType.shovel.getId())
		{
			result = new FoeShovel(gameView);
		}
		else if (foeId == CreatureType.panzertube.getId())
		{
			result = new FoePanzerTube(gameView);
		}
		else if (foeId == CreatureType.jumprow2.getId())
		{
			result = new FoeJumpRow2(gameView);
		}
		else if (foeId == CreatureType.rope_kar.getId())
		{
			result = new FoeRopeKar(gameView);
		}
		else if (foeId == CreatureType.execute_soldier1.getId())
		{
			// The execute branches cover three numbered soldiers, a guard, an exit, officer1 and a
			// fred_dummy entry. execute_fred_dummy and the later escape_fred_dummy are different
			// ids that build different classes.
			result = new FoeExecuteSoldier1(gameView);
		}
		else if (foeId == CreatureType.execute_soldier2.getId())
		{
			result = new FoeExecuteSoldier2(gameView);
		}
		else if (foeId == CreatureType.execute_soldier3.getId())
		{
			result = new FoeExecuteSoldier3(gameView);
		}
		else if (foeId == CreatureType.execute_guard.getId())
		{
			result = new FoeExecuteGuard(gameView);
		}
		else if (foeId == CreatureType.execute_exit.getId())
		{
			result = new FoeExecuteExit(gameView);
		}
		else if (foeId == CreatureType.execute_officer1.getId())
		{
			result = new FoeExecuteOfficer1(gameView);
		}
		else if (foeId == CreatureType.execute_fred_dummy.getId())
		{
			result = new FoeExecuteFredDummy(gameView);
		}
		else if (foeId == CreatureType.front_leader.getId())
		{
			// The front ids form one unbroken run of branches down to front_fire. Constants with
			// two parts, such as front_halftrack_cabin and front_goto_sherman, map to class names
			// that join the same parts in camel case.
			result = new FoeFrontLeader(gameView);
		}
		else if (foeId == CreatureType.front_trooper.getId())
		{
			result = new FoeFrontTrooper(gameView);
		}
		else if (foeId == CreatureType.front_mg.getId())
		{
			result = new FoeFrontMg(gameView);
		}
		else if (foeId == CreatureType.front_camo.getId())
		{
			result = new FoeFrontCamo(gameView);
		}
		else if (foeId == CreatureType.front_gunner.getId())
		{
			result = new FoeFrontGunner(gameView);
		}
		else if (foeId == CreatureType.front_halftrack.getId())
		{
			result = new FoeFrontHalftrack(gameView);
		}
		else if (foeId == CreatureType.front_hatch.getId())
		{
			result = new FoeFrontHatch(gameView);
		}
		else if (foeId == CreatureType.front_sherman.getId())
		{
			result = new FoeFrontSherman(gameView);
		}
		else if (foeId == CreatureType.front_building_overlay.getId())
		{
			result = new FoeFrontBuildingOverlay(gameView);
		}
		else if (foeId == CreatureType.front_halftrack_cabin.getId())
		{
			result = new FoeFrontHalftrackCabin(gameView);
		}
		else if (foeId == CreatureType.front_goto_sherman.getId())
		{
			result = new FoeFrontGotoSherman(gameView);
		}
		else if (foeId == CreatureType.front_house_smoke.getId())
		{
			result = new FoeFrontHouseSmoke(gameView);
		}
		else if (foeId == CreatureType.front_fire.getId())
		{
			result = new FoeFrontFire(gameView);
		}
		else if (foeId == CreatureType.sherman_exit.getId())
		{
			// The sherman ids cover an exit, a goto_front entry and destroyed_smoke. The
			// front_goto_sherman branch above and sherman_goto_front here are separate constants
			// with their own classes.
			result = new FoeShermanExit(gameView);
		}
		else if (foeId == CreatureType.sherman_goto_front.getId())
		{
			result = new FoeShermanGotoFront(gameView);
		}
		else if (foeId == CreatureType.sherman_destroyed_smoke.getId())
		{
			result = new FoeShermanDestroyedSmoke(gameView);
		}
		else if (foeId == CreatureType.tankcrew_building_smoke1.getId())
		{
			// The tankcrew ids are split across the chain: the smoke constants come here, and
			// goto_mg, gate, explosion_big, commander and building_overlay come after cpr_exit.
			// The class names differ in case, FoeTankCrew... for some and FoeTankcrew... for
			// others, so check the exact spelling before editing.
			result = new FoeTankCrewBuildingSmoke1(gameView);
		}
		else if (foeId == CreatureType.tankcrew_building_smoke2.getId())
		{
			result = new FoeTankCrewBuildingSmoke2(gameView);
		}
		else if (foeId == CreatureType.tankcrew_panzer_smoke.getId())
		{
			result = new FoeTankcrewPanzerSmoke(gameView);
		}
		else if (foeId == CreatureType.thomas.getId())
		{
			result = new FoeThomas(gameView);
		}
		else if (foeId == CreatureType.medic_exit.getId())
		{
			// The medic branches cover an exit, goto_wc, cabin, closet, patient and doctor. The
			// matching wc branches below include wc_goto_medic, so each of the two goto ids has
			// its own class.
			result = new FoeMedicExit(gameView);
		}
		else if (foeId == CreatureType.medic_goto_wc.getId())
		{
			result = new FoeMedicGotoWc(gameView);
		}
		else if (foeId == CreatureType.medic_cabin.getId())
		{
			result = new FoeMedicCabin(gameView);
		}
		else if (foeId == CreatureType.medic_closet.getId())
		{
			result = new FoeMedicCloset(gameView);
		}
		else if(foeId == CreatureType.medic_patient.getId())
		{
			result = new FoeMedicPatient(gameView);
		}
		else if(foeId == CreatureType.medic_doctor.getId())
		{
			result = new FoeMedicDoctor(gameView);
		}
		else if (foeId == CreatureType.wc_goto_medic.getId())
		{
			// The wc ids are sink, tray, cpr and toilet_overlay, plus wc_goto_medic. cpr_exit,
			// right after them, is a separate id that builds FoeCprExit.
			result = new FoeWcGotoMedic(gameView);
		}
		else if (foeId == CreatureType.wc_sink.getId())
		{
			result = new FoeWcSink(gameView);
		}
		else if (foeId == CreatureType.wc_tray.getId())
		{
			result = new FoeWcTray(gameView);
		}
		else if (foeId == CreatureType.wc_cpr.getId())
		{
			result = new FoeWcCpr(gameView);
		}
		else if (foeId == CreatureType.wc_toilet_overlay.getId())
		{
			result = new FoeWcToiletOverlay(gameView);
		}
		else if (foeId == CreatureType.cpr_exit.getId())
		{
			result = new FoeCprExit(gameView);
		}
		else if (foeId == CreatureType.tankcrew_goto_mg.getId())
		{
			// The second group of tankcrew ids. FoeTankCrewGotoMg is built here, while
			// mg_goto_tankcrew near the end builds FoeMgGotoTankcrew.
			result = new FoeTankCrewGotoMg(gameView);
		}
		else if (foeId == CreatureType.tankcrew_gate.getId())
		{
			result = new FoeTankCrewGate(gameView);
		}
		else if (foeId == CreatureType.tankcrew_explosion_big.getId())
		{
			result = new FoeTankCrewExplosionBig(gameView);
		}
		else if (foeId == CreatureType.tankcrew_commander.getId())
		{
			result = new FoeTankCrewCommander(gameView);
		}
		else if (foeId == CreatureType.tankcrew_building_overlay.getId())
		{
			result = new FoeTankcrewBuildingOverlay(gameView);
		}
		else if (foeId == CreatureType.helmet.getId())
		{
			// helmet stands alone between the tankcrew and hideout groups. Its place in the chain
			// only changes how many comparisons run before it matches.
			result = new FoeHelmet(gameView);
		}
		else if (foeId == CreatureType.hideout_exit.getId())
		{
			// hideout_exit builds FoeHideOutExit with a capital O, while the other hideout
			// constants build classes spelled FoeHideout..., so search with both spellings.
			result = new FoeHideOutExit(gameView);
		}
		else if (foeId == CreatureType.hideout_shots.getId())
		{
			result = new FoeHideoutShots(gameView);
		}
		else if (foeId == CreatureType.hideout_spotter.getId())
		{
			result = new FoeHideoutSpotter(gameView);
		}
		else if (foeId == CreatureType.hideout_gate_overlay.getId())
		{
			result = new FoeHideoutGateOverlay(gameView);
		}
		else if (foeId == CreatureType.escape_exit.getId())
		{
			// The escape branches cover an exit, a wall overlay, three numbered soldiers, pak40,
			// goto_end and a fred_dummy entry. Each is matched by its full constant, so the
			// numbered soldiers here never collide with the execute, city or home soldiers as long
			// as the ids differ.
			result = new FoeEscapeExit(gameView);
		}
		else if (foeId == CreatureType.escape_wall_overlay.getId())
		{
			result = new FoeEscapeWallOverlay(gameView);
		}
		else if (foeId == CreatureType.escape_soldier1.getId())
		{
			result = new FoeEscapeSoldier1(gameView);
		}
		else if (foeId == CreatureType.escape_soldier2.getId())
		{
			result = new FoeEscapeSoldier2(gameView);
		}
		else if (foeId == CreatureType.escape_soldier3.getId())
		{
			result = new FoeEscapeSoldier3(gameView);
		}
		else if (foeId == CreatureType.escape_pak40.getId())
		{
			result  = new FoeEscapePak40(gameView);
		}
		else if (foeId == CreatureType.escape_goto_end.getId())
		{
			result = new FoeEscapeGotoEnd(gameView);
		}
		else if (foeId == CreatureType.escape_fred_dummy.getId())
		{
			result  = new FoeEscapeFredDummy(gameView);
		}
		else if (foeId == CreatureType.end_exit.getId())
		{
			// The end ids cover an exit, a bunker and three named constants. end_merel and
			// end_mother build classes separate from the plain merel and mother branches further
			// up.
			result = new FoeEndExit(gameView);
		}
		else if (foeId == CreatureType.end_bunker.getId())
		{
			result = new FoeEndBunker(gameView);
		}
		else if (foeId == CreatureType.end_frank.getId())
		{
			result = new FoeEndFrank(gameView);
		}
		else if (foeId == CreatureType.end_merel.getId())
		{
			result = new FoeEndMerel(gameView);
		}
		else if (foeId == CreatureType.end_mother.getId())
		{
			result = new FoeEndMother(gameView);
		}
		else if (foeId == CreatureType.mg_goto_tankcrew.getId())
		{
			// The mg branches are the last regular group before the development entry, so an id in
			// this group runs through nearly every earlier getId() comparison before it matches.
			result = new FoeMgGotoTankcrew(gameView);
		}
		else if (foeId == CreatureType.mg_exit.getId())
		{
			result = new FoeMgExit(gameView);
		}
		else if (foeId == CreatureType.mg_overlay.getId())
		{
			result = new FoeMgOverlay(gameView);
		}
		else if (foeId == CreatureType.mg_panzer.getId())
		{
			result = new FoeMgPanzer(gameView);
		}
		else if (foeId == CreatureType.mg_mg42_flames.getId())
		{
			result = new FoeMgMg42Flames(gameView);
		}
		//DEVELOPING NEW FOES
		else if(foeId == CreatureType.development.getId())
		{
			// development is tested last before the throw. If its id ever equals an earlier
			// constant's id, that earlier branch wins and FoeDevelopment can never be built for
			// that value.
			result = new FoeDevelopment(gameView);
		}
		else
		{
			// Reached only when no comparison matched. A CreatureType constant that has no branch
			// here therefore fails at run time, not at compile time. The message ends with the id,
			// so an id of 999 gives a message ending in 999. The exception is unchecked, so
			// callers need no throws clause, and it propagates unless they catch it.
			throw new IllegalStateException("Ongeldige foeId " + foeId);
		}
		
		// Reached only after exactly one branch assigned result with a new expression, so the
		// returned value is never null and is a fresh object on every call.
		return result;
		
	}
	
	
	
}
