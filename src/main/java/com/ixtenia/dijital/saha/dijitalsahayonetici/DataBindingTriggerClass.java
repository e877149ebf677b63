/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

public class DataBindingTriggerClass {
}
