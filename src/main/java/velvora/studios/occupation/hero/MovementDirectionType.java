/*
 * Four hero facing states, idle or walking, each left or right; getActDir maps the two left ones
 * to "left", the others to "right".
 */
package velvora.studios.occupation.hero;

public enum MovementDirectionType {
    idleLeft,
    idleRight,
    walkLeft,
    walkRight;

    public boolean isLeft(){
        return idleLeft.equals(this) || walkLeft.equals(this);
    }

    public String getActDir(){
        return isLeft() ? "left" : "right";
    }
}
