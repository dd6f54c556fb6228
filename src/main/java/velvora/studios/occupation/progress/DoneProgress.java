/*
 * Records which progress flags the player has reached as a set of integer ids, mostly taken from
 * DoneType, with every read and write guarded by the set's own lock. clearChapter maps each stored
 * id back to its DoneType to drop the flags of one chapter.
 */
package velvora.studios.occupation.progress;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"java:S4144", "java:S1140", "java:S6548"})
public class DoneProgress {

    private final Set<Integer> done = Collections.synchronizedSet(new HashSet<>());

    public void add(final int done) {
        synchronized (this.done) {
            this.done.add(done);
        }
    }

    public void add(final DoneType done) {
        synchronized (this.done) {
            this.done.add(done.getId());
        }
    }

    public void remove(final int done) {
        synchronized (this.done) {
            this.done.remove(done);
        }
    }

    public boolean wasDone(final DoneType done) {
        synchronized (this.done) {
            return this.done.contains(done.getId());
        }
    }

    // Returns the backing set itself, so changes made through it show up here.
    public Set<Integer> getDones() {
        synchronized (this.done) {
            return this.done;
        }
    }

    public void clearChapter(final int chapter) {
        synchronized (done) {
            // Ids with no matching DoneType, such as raw values added through add(int), are kept.
            // Collecting first and calling removeAll afterwards avoids changing the set while it
            // is being iterated.
            final Set<Integer> remove = new HashSet<>(done.size());
            for (final Integer i : done) {
                final DoneType doneType = DoneType.getDoneType(i);
                if (doneType != null && doneType.getChapter() == chapter) {
                    remove.add(i);
                }
            }
            done.removeAll(remove);
        }
    }

}
