/*
 * Empty subclass of PlaceholderBase that adds no members of its own.
 */
package app.ads2;

import common.PlaceholderBase;

public class BasePlaceholderView extends PlaceholderBase {
}
