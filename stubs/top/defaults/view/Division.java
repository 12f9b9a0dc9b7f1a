package top.defaults.view;

import java.util.List;

/**
 * Stand-in for Division of the picker-view library (top.defaults.view), which no registry serves:
 * one region (province, city or district) in a tree of regions.
 */
public interface Division {

    String getName();

    /** The region this one lies in, or null for a province. */
    Division getParent();

    /** The regions in this one; empty for a district. */
    List<? extends Division> getChildren();

    /** The text the picker shows: the name. */
    String getText();
}
