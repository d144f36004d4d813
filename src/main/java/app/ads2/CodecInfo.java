package app.ads2;

/** Codec string information. */
public final class CodecInfo {

  /** The codec string. */
  public final String codecString;

  public CodecInfo(String codecString) {
    this.codecString = codecString;
  }

  /**
   * Parses the codec string from the configuration data.
   * @param data Configuration data.
   * @return CodecInfo, or null if the profile is not supported.
   */
  public static CodecInfo parse(ByteReader data) {
    // The first two bytes are skipped; the next byte holds the profile in its upper seven bits and
    // a level bit in bit 0.
    data.skip(2);
    int configurationVersion = data.readByte();
    int defaultPD = configurationVersion >> 1;
    // The level is that low bit as bit 5, joined with the top five bits of the following byte.
    configurationVersion = (data.readByte() >> 3) | ((configurationVersion & 1) << 5);

    String codecStr;
    switch (defaultPD) {
      case 0x04:
      case 0x05:
      case 0x07:
        codecStr = "dvhe";
        break;
      case 0x08:
        codecStr = "hev1";
        break;
      case 0x09:
        codecStr = "avc3";
        break;
      default:
        // Profiles other than 4, 5, 7, 8 and 9 are not supported.
        return null;
    }
    codecStr += ".0" + defaultPD;

    // Profile and level are printed as two digits, for example profile 8 with level 6 gives
    // "hev1.08.06".
    codecStr += configurationVersion < 10 ? ".0" : ".";
    codecStr += configurationVersion;

    return new CodecInfo(codecStr);
  }
}
