/*
 * A background patient that its act only places at fixed coordinates and that the player cannot
 * click.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeMedicPatient extends FoeUnmoveble
{

    public FoeMedicPatient(GameView gameView)
    {
        super(CreatureType.medic_patient, gameView);
    }

    @Override
    public String getAct()
    {
        return "xy [2070, 273]";
    }

    @Override
    public boolean isPlayerClickable()
    {
        return false;
    }

}
