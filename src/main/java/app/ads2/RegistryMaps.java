/*
 * Copies the builder's four maps into new HashMaps. Later changes to the builder's maps don't
 * alter these, though keys and values are shared.
 */
package app.ads2;

import java.util.HashMap;

public final class RegistryMaps {
  public final HashMap entries;

  public final HashMap aliases;

  public final HashMap formats;

  public final HashMap handlers;

  public RegistryMaps(RegistryBuilder appSet) {
    this.entries = new HashMap(appSet.entries);
    this.aliases = new HashMap(appSet.aliases);
    this.formats = new HashMap(appSet.formats);
    this.handlers = new HashMap(appSet.handlers);
  }
}
