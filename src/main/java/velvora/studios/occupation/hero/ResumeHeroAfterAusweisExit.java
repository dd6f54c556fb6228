/*
 * Holds the hero state that HeroScripts captures before the ausweis item loads battlefield 10:
 * virtual x and y, the act id, the idle movement key and the facing. Every field is final, set
 * once in the constructor and read through getters.
 */
package velvora.studios.occupation.hero;

public class ResumeHeroAfterAusweisExit {
    private final int x;
    private final int y;
    private final int act;
    private final String idleMovement;
    private final MovementDirectionType movementDirection;

    public ResumeHeroAfterAusweisExit(int x, int y, int act, String idleMovement, MovementDirectionType movementDirection) {
        this.x = x;
        this.y = y;
        this.act = act;
        this.idleMovement = idleMovement;
        this.movementDirection = movementDirection;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getIdleMovement() {
        return idleMovement;
    }

    public MovementDirectionType getMovementDirection() {
        return movementDirection;
    }

    public int getAct() {
        return act;
    }
}
