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
 * Maps a numeric foe id to a new CreatureCore subclass instance. Each CreatureType entry that a
 * level can place needs a branch here and a matching import. An id with no branch gets past level
 * data and fails only at runtime, when factory is called with it.
 */
public class CreatureFactory {
	
	/**
	 * The class holds only a static method, so the private constructor keeps anyone from creating
	 * an instance.
	 */
	private CreatureFactory(){}
	
	/**Creates the creature that belongs to the given foe id.
	 * Throws IllegalStateException for an unknown id.
	 **/
	public static CreatureCore factory(int foeId, GameView po){
		
		// This is left unassigned on purpose. Java's definite-assignment check then forces every
		// branch below to either set it or throw, so a new branch that forgets the assignment will
		// not compile.
		CreatureCore result;	
		
		// The ids are tested one by one from top to bottom, and the first match wins. The rule is
		// that every CreatureType id must be distinct. If two entries shared an id, the lower
		// branch could never be reached, and that id would always produce the upper class.
		// Reordering branches changes nothing as long as that rule holds.
		if(foeId == CreatureType.repair_guard.getId())
		{
			// Each call builds a fresh object, and the factory keeps no reference to it. Calling
			// twice with the same id gives two independent creatures, and the caller owns the
			// result.
			result = new FoesRepairGuard(po);
		}
		else if (foeId == CreatureType.home_soldier1.getId())
		{
			result = new FoeHomeSoldier1(po);
		}
		else if (foeId == CreatureType.home_soldier2.getId())
		{
			result = new FoeHomeSoldier2(po);
		}
		else if (foeId ==CreatureType.home_soldier3.getId())
		{
			result = new FoeHomeSoldier3(po);
		}
		else if (foeId == CreatureType.home_soldier4.getId())
		{
			result = new FoeHomeSoldier4(po);
		}
		else if(foeId == CreatureType.home_soldier5.getId())
		{
			result = new FoeHomeSoldier5(po);
		}
		else if(foeId == CreatureType.home_soldier6.getId())
		{
			result = new FoeHomeSoldier6(po);
		}
		else if(foeId == CreatureType.home_soldier7.getId())
		{
			result = new FoeHomeSoldier7(po);
		}
		else if(foeId == CreatureType.officers_guard.getId())
		{
			result = new FoeOfficersGuard(po);
		}
		else if(foeId == CreatureType.officers_officer1.getId())
		{
			result = new FoeOfficersOfficer1(po);
		}
		else if(foeId == CreatureType.officers_officer3.getId())
		{
			result = new FoeOfficersOfficer3(po);
		}
		else if(foeId == CreatureType.officers_repair1.getId())
		{
			result = new FoeOfficersRepair1(po);
		}
		else if(foeId == CreatureType.officers_repair2.getId())
		{
			// The assignment is the same as in the other branches; the only difference is the
			// missing space before "=".
			result= new FoeOfficersRepair2(po);
		}
		else if(foeId == CreatureType.officers_repair3.getId())
		{
			result= new FoeOfficersRepair3(po);
		}
		else if(foeId == CreatureType.officers_painter.getId())
		{
			result = new FoeOfficersPainter(po);
		}
		else if (foeId == CreatureType.platoon_commander.getId())
		{
			result = new FoePlatoonCommander(po);
		}
		else if(foeId == CreatureType.platoon_soldier1.getId())
		{
			result = new FoePlatoonSoldier1(po);	
		}
		else if(foeId == CreatureType.platoon_soldier2.getId())
		{
			result = new FoePlatoonSoldier2(po);
		}
		else if (foeId == CreatureType.platoon_soldier7.getId())
		{
			result = new FoePlatoonSoldier7(po);
		}
		else if(foeId == CreatureType.city_soldier1.getId())
		{
			result = new FoeCitySoldier1(po);
		}
		else if(foeId == CreatureType.city_soldier2.getId())
		{
			result = new FoeCitySoldier2(po);
		}
		else if(foeId == CreatureType.city_soldier3.getId())
		{
			result = new FoeCitySoldier3(po);
		}
		else if(foeId == CreatureType.city_karel.getId())
		{
			result = new FoeCityKarel(po);
		}
		else if (foeId == CreatureType.city_johnny.getId())
		{
			result = new FoeCityJohnny(po);
		}
		else if(foeId == CreatureType.merel.getId())
		{
			result = new FoeMerel(po);
		}
		else if (foeId == CreatureType.mother.getId())
		{
			result = new FoeMother(po);
		}
		else if (foeId == CreatureType.pieter.getId())
		{
			result = new FoePieter(po);
		}
		else if(foeId == CreatureType.johnny.getId())
		{
			result = new FoeJohnny(po);
		}
		else if(foeId == CreatureType.dirk.getId())
		{
			result = new FoeDirk(po);
		}
		else if(foeId == CreatureType.fred.getId())
		{
			result = new FoeFred(po);
		}
		else if(foeId == CreatureType.betty.getId())
		{
			result = new FoeBetty(po);
		}
		else if(foeId == CreatureType.jan.getId())
		{
			result = new FoeJan(po);
		}
		else if (foeId == CreatureType.kees.getId())
		{
			result = new FoeKees(po);
		}
		else if (foeId == CreatureType.willem.getId())
		{
			result = new FoeWillem(po);
		}
		else if (foeId == CreatureType.chapter_title.getId())
		{
			result = new FoeChapterTitle(po);
		}
		else if (foeId == CreatureType.chalk.getId())
		{
			result = new FoeChalk(po);
		}
		else if (foeId == CreatureType.brush.getId())
		{
			result = new FoeBrush(po);
		}
		else if (foeId == CreatureType.logbook.getId())
		{
			result = new FoeLogBook(po);
		}
		else if(foeId == CreatureType.jumprow.getId())
		{
			result = new FoeJumpRow(po);
		}
		else if(foeId == CreatureType.potatoes.getId())
		{
			result = new FoePotatoes(po);
		}
		else if(foeId == CreatureType.basket_potatoes.getId())
		{
			result = new FoeBasketPotatoes(po);
		}
		else if (foeId == CreatureType.basket_gun.getId())
		{
			result = new FoeBasketGun(po);
		}
		else if (foeId == CreatureType.gun.getId())
		{
			result = new FoeGun(po);
		}
		else if (foeId == CreatureType.rod.getId())
		{
			result = new FoeRod(po);
		}
		else if (foeId == CreatureType.cart.getId())
		{
			result = new FoeCart(po);
		}
		else if (foeId == CreatureType.hammer.getId())
		{
			result = new FoeHammer(po);
		}
		else if (foeId == CreatureType.basket_on_bike.getId())
		{
			result = new FoeBasketOnBike(po);
		}
		else if (foeId == CreatureType.city_blackboard.getId())
		{
			result = new FoeCityBlackBoard(po);
		}
		else if (foeId == CreatureType.city_goto_store.getId())
		{
			result = new FoeCityGotoStore(po);
		}
		else if (foeId == CreatureType.city_exit.getId())
		{
			result = new FoeCityExit(po);
		}
		else if (foeId == CreatureType.city_bush1.getId())
		{
			result = new FoeCityBush1(po);
		}
		else if (foeId == CreatureType.city_bush2.getId())
		{
			result = new FoeCityBush2(po);
		}
		else if(foeId == CreatureType.store_exit.getId())
		{
			result = new FoeStoreExit(po);
		}
		else if (foeId == CreatureType.store_goto_basement.getId())
		{
			// Not every id maps to a character. Exits, goto markers, overlays, smoke and items go
			// through this same path, so they are built and treated as CreatureCore objects like
			// any soldier.
			result = new FoeStoreGotoBasement(po);
		}
		else if (foeId == CreatureType.officers_exit.getId())
		{
			result = new FoeOfficersExit(po);
		}
		else if (foeId == CreatureType.officers_map.getId())
		{
			result = new FoeOfficersMap(po);
		}
		else if (foeId == CreatureType.officers_glue.getId())
		{
			result = new FoeOfficersGlue(po);
		}
		else if(foeId == CreatureType.platoon_exit.getId())
		{
			result = new FoePlatoonExit(po);
		}
		else if (foeId == CreatureType.platoon_poster.getId())
		{
			result = new FoePlatoonPoster(po);
		}
		else if (foeId == CreatureType.home_exit.getId())
		{
			result = new FoeHomeExit(po);
		}
		else if (foeId == CreatureType.home_flowers.getId())
		{
			result = new FoeHomeFlowers(po);
		}
		else if (foeId == CreatureType.home_art.getId())
		{
			result = new FoeHomeArt(po);
		}
		else if (foeId == CreatureType.farm_exit.getId())
		{
			result = new FoeFarmExit(po);
		}
		else if (foeId == CreatureType.farm_hole.getId())
		{
			result = new FoeFarmHole(po);
		}
		else if (foeId == CreatureType.basement_exit.getId())
		{
			result = new FoeBasementExit(po);
		}
		else if (foeId == CreatureType.basement_door_overlay.getId())
		{
			result = new FoeBasementDoorOverlay(po);
		}
		else if (foeId == CreatureType.repair_exit.getId())
		{
			result = new FoeRepairExit(po);
		}
		else if (foeId == CreatureType.repair_tiger.getId())
		{
			result = new FoeRepairTiger(po);
		}
		else if (foeId == CreatureType.repair_toolbox.getId())
		{
			result = new FoeRepairToolbox(po);
		}
		else if (foeId == CreatureType.johnny_exit.getId())
		{
			result = new FoeJohnnyExit(po);
		}
		else if (foeId == CreatureType.johnny_cabin.getId())
		{
			result = new FoeJohnnyCabin(po);
		}
		else if (foeId == CreatureType.ausweis_exit.getId())
		{
			result = new FoeAusweisExit(po);
		}
		else if (foeId == CreatureType.suitcase_exit.getId())
		{
			result = new FoeSuitcaseExit(po);
		}
		else if (foeId == CreatureType.suitcase_number1.getId())
		{
			result = new FoeSuitcaseNumber1(po);
		}
		else if (foeId == CreatureType.suitcase_number2.getId())
		{
			result = new FoeSuitcaseNumber2(po);
		}
		else if (foeId == CreatureType.suitcase_number3.getId())
		{
			result = new FoeSuitcaseNumber3(po);
		}
		else if (foeId == CreatureType.suitcase_number4.getId())
		{
			result = new FoeSuitcaseNumber4(po);
		}
		else if (foeId == CreatureType.suitcase_open.getId())
		{
			result = new FoeSuitcaseOpen(po);
		}
		else if (foeId == CreatureType.shirt.getId())
		{
			result = new FoeShirt(po);
		}
		else if (foeId == CreatureType.panzerfaust.getId())
		{
			result = new FoePanzerfaust(po);
		}
		else if(foeId == CreatureType.branch.getId())
		{
			result = new FoeBranch(po);
		}
		else if (foeId == CreatureType.rope.getId())
		{
			result = new FoeRope(po);
		}
		else if (foeId == CreatureType.shovel.getId())
		{
			result = new FoeShovel(po);
		}
		else if (foeId == CreatureType.panzertube.getId())
		{
			result = new FoePanzerTube(po);
		}
		else if (foeId == CreatureType.jumprow2.getId())
		{
			// jumprow2 is a separate id from jumprow and gets its own class, FoeJumpRow2. Matching
			// one does not match the other.
			result = new FoeJumpRow2(po);
		}
		else if (foeId == CreatureType.rope_kar.getId())
		{
			result = new FoeRopeKar(po);
		}
		else if (foeId == CreatureType.execute_soldier1.getId())
		{
			result = new FoeExecuteSoldier1(po);
		}
		else if (foeId == CreatureType.execute_soldier2.getId())
		{
			result = new FoeExecuteSoldier2(po);
		}
		else if (foeId == CreatureType.execute_soldier3.getId())
		{
			result = new FoeExecuteSoldier3(po);
		}
		else if (foeId == CreatureType.execute_guard.getId())
		{
			result = new FoeExecuteGuard(po);
		}
		else if (foeId == CreatureType.execute_exit.getId())
		{
			result = new FoeExecuteExit(po);
		}
		else if (foeId == CreatureType.execute_officer1.getId())
		{
			result = new FoeExecuteOfficer1(po);
		}
		else if (foeId == CreatureType.execute_fred_dummy.getId())
		{
			// execute_fred_dummy and escape_fred_dummy further down are separate ids with separate
			// classes, even though they share part of their name.
			result = new FoeExecuteFredDummy(po);
		}
		else if (foeId == CreatureType.front_leader.getId())
		{
			result = new FoeFrontLeader(po);
		}
		else if (foeId == CreatureType.front_trooper.getId())
		{
			result = new FoeFrontTrooper(po);
		}
		else if (foeId == CreatureType.front_mg.getId())
		{
			result = new FoeFrontMg(po);
		}
		else if (foeId == CreatureType.front_camo.getId())
		{
			result = new FoeFrontCamo(po);
		}
		else if (foeId == CreatureType.front_gunner.getId())
		{
			result = new FoeFrontGunner(po);
		}
		else if (foeId == CreatureType.front_halftrack.getId())
		{
			result = new FoeFrontHalftrack(po);
		}
		else if (foeId == CreatureType.front_hatch.getId())
		{
			result = new FoeFrontHatch(po);
		}
		else if (foeId == CreatureType.front_sherman.getId())
		{
			result = new FoeFrontSherman(po);
		}
		else if (foeId == CreatureType.front_building_overlay.getId())
		{
			result = new FoeFrontBuildingOverlay(po);
		}
		else if (foeId == CreatureType.front_halftrack_cabin.getId())
		{
			result = new FoeFrontHalftrackCabin(po);
		}
		else if (foeId == CreatureType.front_goto_sherman.getId())
		{
			result = new FoeFrontGotoSherman(po);
		}
		else if (foeId == CreatureType.front_house_smoke.getId())
		{
			result = new FoeFrontHouseSmoke(po);
		}
		else if (foeId == CreatureType.front_fire.getId())
		{
			result = new FoeFrontFire(po);
		}
		else if (foeId == CreatureType.sherman_exit.getId())
		{
			result = new FoeShermanExit(po);
		}
		else if (foeId == CreatureType.sherman_goto_front.getId())
		{
			result = new FoeShermanGotoFront(po);
		}
		else if (foeId == CreatureType.sherman_destroyed_smoke.getId())
		{
			result = new FoeShermanDestroyedSmoke(po);
		}
		else if (foeId == CreatureType.tankcrew_building_smoke1.getId())
		{
			result = new FoeTankCrewBuildingSmoke1(po);
		}
		else if (foeId == CreatureType.tankcrew_building_smoke2.getId())
		{
			result = new FoeTankCrewBuildingSmoke2(po);
		}
		else if (foeId == CreatureType.tankcrew_panzer_smoke.getId())
		{
			result = new FoeTankcrewPanzerSmoke(po);
		}
		else if (foeId == CreatureType.thomas.getId())
		{
			result = new FoeThomas(po);
		}
		else if (foeId == CreatureType.medic_exit.getId())
		{
			result = new FoeMedicExit(po);
		}
		else if (foeId == CreatureType.medic_goto_wc.getId())
		{
			result = new FoeMedicGotoWc(po);
		}
		else if (foeId == CreatureType.medic_cabin.getId())
		{
			result = new FoeMedicCabin(po);
		}
		else if (foeId == CreatureType.medic_closet.getId())
		{
			result = new FoeMedicCloset(po);
		}
		else if(foeId == CreatureType.medic_patient.getId())
		{
			result = new FoeMedicPatient(po);
		}
		else if(foeId == CreatureType.medic_doctor.getId())
		{
			result = new FoeMedicDoctor(po);
		}
		else if (foeId == CreatureType.wc_goto_medic.getId())
		{
			result = new FoeWcGotoMedic(po);
		}
		else if (foeId == CreatureType.wc_sink.getId())
		{
			result = new FoeWcSink(po);
		}
		else if (foeId == CreatureType.wc_tray.getId())
		{
			result = new FoeWcTray(po);
		}
		else if (foeId == CreatureType.wc_cpr.getId())
		{
			result = new FoeWcCpr(po);
		}
		else if (foeId == CreatureType.wc_toilet_overlay.getId())
		{
			result = new FoeWcToiletOverlay(po);
		}
		else if (foeId == CreatureType.cpr_exit.getId())
		{
			result = new FoeCprExit(po);
		}
		else if (foeId == CreatureType.tankcrew_goto_mg.getId())
		{
			result = new FoeTankCrewGotoMg(po);
		}
		else if (foeId == CreatureType.tankcrew_gate.getId())
		{
			result = new FoeTankCrewGate(po);
		}
		else if (foeId == CreatureType.tankcrew_explosion_big.getId())
		{
			result = new FoeTankCrewExplosionBig(po);
		}
		else if (foeId == CreatureType.tankcrew_commander.getId())
		{
			result = new FoeTankCrewCommander(po);
		}
		else if (foeId == CreatureType.tankcrew_building_overlay.getId())
		{
			result = new FoeTankcrewBuildingOverlay(po);
		}
		else if (foeId == CreatureType.helmet.getId())
		{
			result = new FoeHelmet(po);
		}
		else if (foeId == CreatureType.hideout_exit.getId())
		{
			result = new FoeHideOutExit(po);
		}
		else if (foeId == CreatureType.hideout_shots.getId())
		{
			result = new FoeHideoutShots(po);
		}
		else if (foeId == CreatureType.hideout_spotter.getId())
		{
			result = new FoeHideoutSpotter(po);
		}
		else if (foeId == CreatureType.hideout_gate_overlay.getId())
		{
			result = new FoeHideoutGateOverlay(po);
		}
		else if (foeId == CreatureType.escape_exit.getId())
		{
			result = new FoeEscapeExit(po);
		}
		else if (foeId == CreatureType.escape_wall_overlay.getId())
		{
			result = new FoeEscapeWallOverlay(po);
		}
		else if (foeId == CreatureType.escape_soldier1.getId())
		{
			result = new FoeEscapeSoldier1(po);
		}
		else if (foeId == CreatureType.escape_soldier2.getId())
		{
			result = new FoeEscapeSoldier2(po);
		}
		else if (foeId == CreatureType.escape_soldier3.getId())
		{
			result = new FoeEscapeSoldier3(po);
		}
		else if (foeId == CreatureType.escape_pak40.getId())
		{
			result  = new FoeEscapePak40(po);
		}
		else if (foeId == CreatureType.escape_goto_end.getId())
		{
			result = new FoeEscapeGotoEnd(po);
		}
		else if (foeId == CreatureType.escape_fred_dummy.getId())
		{
			result  = new FoeEscapeFredDummy(po);
		}
		else if (foeId == CreatureType.end_exit.getId())
		{
			result = new FoeEndExit(po);
		}
		else if (foeId == CreatureType.end_bunker.getId())
		{
			result = new FoeEndBunker(po);
		}
		else if (foeId == CreatureType.end_frank.getId())
		{
			result = new FoeEndFrank(po);
		}
		else if (foeId == CreatureType.end_merel.getId())
		{
			result = new FoeEndMerel(po);
		}
		else if (foeId == CreatureType.end_mother.getId())
		{
			result = new FoeEndMother(po);
		}
		else if (foeId == CreatureType.mg_goto_tankcrew.getId())
		{
			result = new FoeMgGotoTankcrew(po);
		}
		else if (foeId == CreatureType.mg_exit.getId())
		{
			result = new FoeMgExit(po);
		}
		else if (foeId == CreatureType.mg_overlay.getId())
		{
			result = new FoeMgOverlay(po);
		}
		else if (foeId == CreatureType.mg_panzer.getId())
		{
			result = new FoeMgPanzer(po);
		}
		else if (foeId == CreatureType.mg_mg42_flames.getId())
		{
			result = new FoeMgMg42Flames(po);
		}
		//DEVELOPING NEW FOES
		else if(foeId == CreatureType.development.getId())
		{
			// This branch sits last only because of where it was written. Since ids are compared
			// for equality and not by range, its position does not affect which class other ids
			// produce.
			result = new FoeDevelopment(po);
		}
		else
		{
			// Any id without a matching branch lands here, including negative numbers and zero
			// unless some CreatureType entry uses them. No creature is created in that case. The
			// exception message includes the offending id so the bad level data can be traced.
			throw new IllegalStateException("Ongeldige foeId " + foeId);
		}
		
		// This is reached only when a branch assigned result; the else branch leaves by throwing.
		// The method therefore returns a new object on every successful call and never returns
		// null.
		return result;
		
	}
	
	
	
}
