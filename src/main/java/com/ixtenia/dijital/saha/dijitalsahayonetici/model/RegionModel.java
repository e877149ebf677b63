/*
 * Region definition whose state and behaviour all come from BaseDefinitionModel.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

public class RegionModel extends BaseDefinitionModel {
}
