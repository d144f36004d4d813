/*
 * One-method callback; implementers decide what notifyChanged refreshes.
 */
package ui.lastscreen;

public interface VideoActionListener {

    void notifyChanged();

}
