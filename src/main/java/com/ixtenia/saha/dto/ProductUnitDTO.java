package com.ixtenia.saha.dto;

/**
 * A sales unit of a product; nothing in the app reads its content.
 */
public class ProductUnitDTO {
}
