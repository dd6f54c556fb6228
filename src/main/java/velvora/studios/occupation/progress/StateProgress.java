/*
 * Keeps the active StateType flags in an unsynchronized HashSet, so adding a flag twice keeps one
 * copy and removing an absent flag does nothing. getStates hands out the live set itself.
 */
package velvora.studios.occupation.progress;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"java:S4144", "java:S1140"})
public class StateProgress {

    private final Set<StateType> state = new HashSet<>();

    public void add(final StateType state) {
        this.state.add(state);
    }

    public void remove(final StateType state) {
        this.state.remove(state);
    }

    public boolean hasState(final StateType state) {
        return this.state.contains(state);
    }

    public Set<StateType> getStates() {
        return this.state;
    }
}
