/*
 * Price group definition entry; Jackson skips unknown JSON properties when reading it.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceGroupDefinitionModel extends BaseDefinitionModel {
}
