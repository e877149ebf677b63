package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

/**
 * Route list of an SDE. SdeFragment only creates it and keeps it in a field; the route is shown
 * by the day tabs (SdeRouteByDayAdapter).
 */
public class RouteAdapter {
}
