package com.fendalio.gkpttj.entity;

/**
 * Adds one flag, and its implicit constructor depends on ElnoRel() existing.
 */
public class ElnoRelWithSurvery extends ElnoRel {

    public boolean survery;

    public boolean isSurvery() {
        return survery;
    }

    public void setSurvery(boolean survery) {
        this.survery = survery;
    }
}
