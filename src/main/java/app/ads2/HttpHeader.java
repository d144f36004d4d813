/*
 * Immutable name and value pair with value-based equality, hashing and a readable toString.
 */
package app.ads2;

import android.text.TextUtils;

public final class HttpHeader {

  public final String name;

  public final String value;

  public HttpHeader(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || HttpHeader.class != o.getClass()) {
      return false;
    }

    HttpHeader header = (HttpHeader) o;
    // TextUtils.equals treats two null strings as equal.
    return TextUtils.equals(name, header.name) && TextUtils.equals(value, header.value);
  }

  @Override
  public int hashCode() {
    // Combines the two string hashes with multiplier 31; for example, name "a" (hash 97) and value
    // "b" (hash 98) give 31*97+98 = 3105.
    return 31 * name.hashCode() + value.hashCode();
  }

  @Override
  public String toString() {
    return "Header[name=" + name + ",value=" + value + "]";
  }
}
