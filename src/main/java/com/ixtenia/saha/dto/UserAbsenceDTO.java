/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.ixtenia.saha.dto;

public class UserAbsenceDTO {

}
