package com.free.robux.Activity;

import com.robux.roblux.harmix.R;

/**
 * Turns Robux into dollars at the inverse rate, 0.0125 dollars a Robux.
 */
public class RBX_Doll_Activity extends Doll_RBX_Activity {

    @Override
    public int layout() {
        return R.layout.rbx_doll_count;
    }

    @Override
    public double convert(double robux) {
        return robux * 0.0125;
    }

    @Override
    public String result(String robux, double dollars) {
        return robux + " Robux = " + dollars + " $";
    }
}
