/*
 * A BaseDefinitionModel whose JSON reading skips unknown properties rather than failing.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CenterManagerModel extends BaseDefinitionModel{
}
