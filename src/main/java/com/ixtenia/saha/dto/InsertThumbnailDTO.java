package com.ixtenia.saha.dto;

/**
 * A brochure entry of the shared customer detail DTO; nothing in the app reads its content (the
 * app's own detail uses model.InsertThumbnailModel).
 */
public class InsertThumbnailDTO {
}
