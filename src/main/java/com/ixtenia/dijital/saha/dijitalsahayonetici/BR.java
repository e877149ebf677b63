/*
 * Gives each listed property name a fixed integer id, so code can refer to a property by number
 * instead of by its name string. The ids run from zero without gaps and follow the names'
 * character order.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

public class BR {
  /**
   * Zero is reserved for this entry; it sorts first because the underscore comes before the
   * lowercase letters.
   */
  public static final int _all = 0;
  public static final int comment = 1;
  public static final int commentDate = 2;
  public static final int commentPerson = 3;
  public static final int commentPersonTitle = 4;
  public static final int commentScore = 5;
  public static final int commentVisible = 6;
  public static final int controller = 7;
  public static final int customerIcon = 8;
  public static final int customerName = 9;
  public static final int duty = 10;
  public static final int endDateStr = 11;
  public static final int exist = 12;
  public static final int existDetail = 13;
  public static final int general = 14;
  public static final int image = 15;
  public static final int insertVisible = 16;
  public static final int item = 17;
  public static final int name = 18;
  /**
   * This differs from the next constant only by letter case, so the two names get separate ids, 19
   * and 20.
   */
  public static final int passWord = 19;
  public static final int password = 20;
  public static final int performanceVisible = 21;
  public static final int photoList = 22;
  public static final int photoTaken = 23;
  public static final int product = 24;
  public static final int progress = 25;
  public static final int saveButtonEnable = 26;
  public static final int score = 27;
  public static final int scoreDesc = 28;
  public static final int scoreInt = 29;
  public static final int scoreText = 30;
  public static final int scoreVisible = 31;
  public static final int startDateStr = 32;
  public static final int task = 33;
  public static final int thumbnail = 34;
  /**
   * This is the highest id, so the ids cover 0 through 35, which is 36 entries.
   */
  public static final int userName = 35;
}
