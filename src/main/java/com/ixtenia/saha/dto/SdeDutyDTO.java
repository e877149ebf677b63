package com.ixtenia.saha.dto;

/**
 * A duty of an SDE; the app only keeps a list of them and reads nothing from it.
 */
public class SdeDutyDTO {
}
