/*
 * Serializable holder for one child's age, which is 0 until set.
 */
package com.velvidor.apilIb.models.booking;

import java.io.Serializable;

public final class Child implements Serializable {
    int childAge;

    public int getChildAge() {
        return childAge;
    }

    public void setChildAge(int childAge) {
        this.childAge = childAge;
    }
}
