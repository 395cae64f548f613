/*
 * Key codes kept as raw long values, plus a wrapper that gives one such long value semantics. The
 * static initializer runs once when the class first loads and computes every named constant
 * through KeyCodes.keyCode. A KeyCode instance defines equality, hashing and text by its long
 * alone, so two instances wrapping the same code are interchangeable, for example as map keys.
 * Code that only compares codes can stay on raw longs through areEqual and avoid creating objects.
 */
package app.input;

import com.global.account_access.ui.signin.SignInUtils;

import common.KeyCodes;

public final class KeyCode {

  /**
   * Shared companion object, created with a null argument when the class loads.
   */
  public static final KeyCodeCompanion Companion = new KeyCodeCompanion(null);
  /**
   * The named constants are raw longs returned by KeyCodes.keyCode, not KeyCode objects; wrap one
   * with the constructor when value equality as an object is needed.
   */
  public static final long back;
  public static final long directionUp;
  public static final long directionDown;
  public static final long directionLeft;
  public static final long directionRight;
  public static final long directionCenter;
  public static final long tab;
  public static final long enter;
  public static final long escape;
  public static final long pageUp;
  public static final long pageDown;
  public static final long numPadEnter;
  /**
   * The wrapped code; equals, hashCode and toString read nothing else.
   */
  public final long keyCode;

  // Builds every key code; only the ones stored below are kept as constants.
  static {
    KeyCodes.keyCode(0);
    KeyCodes.keyCode(1);
    KeyCodes.keyCode(2);
    KeyCodes.keyCode(3);
    // Each named constant is fixed by the number passed here, for example back by 4, so changing a
    // number changes what every comparison against that constant matches.
    back = KeyCodes.keyCode(4);
    SignInUtils.createKeyCodes(259, 260, 261, 262, 263);
    SignInUtils.createKeyCodes(280, 281, 282, 283, 5);
    KeyCodes.keyCode(6);
    // The five direction constants take consecutive inputs 19 through 23.
    directionUp = KeyCodes.keyCode(19);
    directionDown = KeyCodes.keyCode(20);
    directionLeft = KeyCodes.keyCode(21);
    directionRight = KeyCodes.keyCode(22);
    directionCenter = KeyCodes.keyCode(23);
    SignInUtils.createKeyCodes(268, 269, 270, 271, 24);
    SignInUtils.createKeyCodes(25, 26, 27, 28, 7);
    SignInUtils.createKeyCodes(8, 9, 10, 11, 12);
    SignInUtils.createKeyCodes(13, 14, 15, 16, 81);
    SignInUtils.createKeyCodes(69, 17, 70, 18, 29);
    SignInUtils.createKeyCodes(30, 31, 32, 33, 34);
    SignInUtils.createKeyCodes(35, 36, 37, 38, 39);
    SignInUtils.createKeyCodes(40, 41, 42, 43, 44);
    SignInUtils.createKeyCodes(45, 46, 47, 48, 49);
    SignInUtils.createKeyCodes(50, 51, 52, 53, 54);
    SignInUtils.createKeyCodes(55, 56, 57, 58, 59);
    KeyCodes.keyCode(60);
    tab = KeyCodes.keyCode(61);
    KeyCodes.keyCode(62);
    KeyCodes.keyCode(63);
    KeyCodes.keyCode(64);
    KeyCodes.keyCode(65);
    enter = KeyCodes.keyCode(66);
    KeyCodes.keyCode(67);
    KeyCodes.keyCode(112);
    escape = KeyCodes.keyCode(111);
    SignInUtils.createKeyCodes(113, 114, 115, 116, 117);
    SignInUtils.createKeyCodes(118, 119, 120, 121, 122);
    SignInUtils.createKeyCodes(123, 124, 277, 278, 279);
    SignInUtils.createKeyCodes(68, 71, 72, 76, 73);
    SignInUtils.createKeyCodes(74, 75, 77, 78, 79);
    KeyCodes.keyCode(80);
    KeyCodes.keyCode(82);
    KeyCodes.keyCode(83);
    KeyCodes.keyCode(84);
    pageUp = KeyCodes.keyCode(92);
    pageDown = KeyCodes.keyCode(93);
    SignInUtils.createKeyCodes(94, 95, 96, 97, 98);
    SignInUtils.createKeyCodes(99, 100, 101, 102, 103);
    SignInUtils.createKeyCodes(104, 105, 106, 107, 108);
    SignInUtils.createKeyCodes(109, 110, 188, 189, 190);
    SignInUtils.createKeyCodes(191, 192, 193, 194, 195);
    SignInUtils.createKeyCodes(196, 197, 198, 199, 200);
    SignInUtils.createKeyCodes(201, 202, 203, 125, 131);
    SignInUtils.createKeyCodes(132, 133, 134, 135, 136);
    SignInUtils.createKeyCodes(137, 138, 139, 140, 141);
    SignInUtils.createKeyCodes(142, 143, 144, 145, 146);
    SignInUtils.createKeyCodes(147, 148, 149, 150, 151);
    SignInUtils.createKeyCodes(152, 153, 154, 155, 156);
    KeyCodes.keyCode(157);
    KeyCodes.keyCode(158);
    KeyCodes.keyCode(159);
    numPadEnter = KeyCodes.keyCode(160);
    SignInUtils.createKeyCodes(161, 162, 163, 126, 127);
    SignInUtils.createKeyCodes(85, 86, 130, 87, 88);
    SignInUtils.createKeyCodes(89, 90, 128, 222, 129);
    SignInUtils.createKeyCodes(226, 272, 273, 274, 275);
    SignInUtils.createKeyCodes(91, 164, 165, 166, 167);
    SignInUtils.createKeyCodes(168, 169, 170, 171, 172);
    SignInUtils.createKeyCodes(173, 174, 175, 176, 177);
    SignInUtils.createKeyCodes(178, 179, 180, 181, 182);
    SignInUtils.createKeyCodes(183, 184, 185, 186, 187);
    SignInUtils.createKeyCodes(204, 205, 206, 207, 208);
    SignInUtils.createKeyCodes(209, 210, 211, 212, 213);
    SignInUtils.createKeyCodes(214, 215, 216, 217, 218);
    SignInUtils.createKeyCodes(219, 220, 221, 223, 224);
    SignInUtils.createKeyCodes(276, 225, 229, 230, 231);
    SignInUtils.createKeyCodes(232, 233, 234, 235, 236);
    SignInUtils.createKeyCodes(237, 238, 239, 240, 241);
    SignInUtils.createKeyCodes(242, 243, 244, 245, 246);
    SignInUtils.createKeyCodes(247, 248, 249, 250, 251);
    SignInUtils.createKeyCodes(252, 253, 254, 255, 256);
    SignInUtils.createKeyCodes(257, 258, 264, 265, 266);
    SignInUtils.createKeyCodes(267, 284, 285, 286, 287);
    KeyCodes.keyCode(288);
  }

  /**
   * Any long is accepted without checks, including zero and negatives.
   */
  public KeyCode(long v) {
    this.keyCode = v;
  }

  /**
   * Compares raw codes with == and no allocation; areEqual(tab, tab) is true, matching what equals
   * gives for two KeyCode objects wrapping tab.
   */
  public static final boolean areEqual(long v, long v2) {
    return v == v2;
  }

  @Override
  public final boolean equals(Object obj) {
    // A null or non-KeyCode argument fails instanceof, so the result is false rather than an
    // exception.
    if (obj instanceof KeyCode && this.keyCode == ((KeyCode) obj).keyCode) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Long.hashCode xors the upper and lower 32 bits, so equal codes always give equal hashes, as
    // equals requires.
    return Long.hashCode(this.keyCode);
  }

  @Override
  public final String toString() {
    // For example new KeyCode(66).toString() gives "Key code: 66".
    return "Key code: " + this.keyCode;
  }
}
