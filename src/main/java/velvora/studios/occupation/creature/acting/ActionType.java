/*
 * Every action name an act can use, matched by exact, case-sensitive enum name, so wait and WAIT
 * are separate constants. Each constant carries a fixed autoNextAction flag, set in its
 * declaration and read through isAutoNextAction. ActionParser uses only the name and decides the
 * parameter tokens by type; uuid has no parameter branch there.
 */
package velvora.studios.occupation.creature.acting;

public enum ActionType {
    alpha(true),
    alive(true),
    ambiance(true),
    announcement(true),
    adjust(true),
    alphawait(false),
    animate(false),
    call(true),
    callwait(false),
    creature(true),
    dest(false),
    done(true),
    debug(true),
    dir(true),
    direction(true),
    hide(true),
    go(false),
    wait(false),
    WAIT(false),
    load(false),
    method(true),
    mergebackground(true),
    magic(true),
    mark(true),
    movement(true),
    move(true),
    proceed(true),
    proceedwait(false),
    purge(true),
    pause(false),
    kill(true),
    idle(false),
    item(true),
    resize(true),
    show(true),
    state(true),
    system(true),
    sound(true),
    text(false),
    undone(true),
    unstate(true),
    unmove(true),
    @Deprecated uuid(true),
    xy(true),
    x(true);

    private final boolean autoNextAction;

    ActionType(boolean autoNextAction) {
        this.autoNextAction = autoNextAction;
    }

    public boolean isAutoNextAction() {
        return autoNextAction;
    }
}
