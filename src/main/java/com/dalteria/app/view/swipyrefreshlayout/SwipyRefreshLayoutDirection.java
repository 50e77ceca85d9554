/*
 * Maps stored integer codes to refresh directions.
 */
package com.dalteria.app.view.swipyrefreshlayout;

public enum SwipyRefreshLayoutDirection{
    TOP(0),
    BOTTOM(1),
    BOTH(2);

    private int mValue;
    
    SwipyRefreshLayoutDirection(int value){
        mValue = value;
    }
    
    public static SwipyRefreshLayoutDirection getFromInt(int value){

        for(SwipyRefreshLayoutDirection e : SwipyRefreshLayoutDirection.values()){
            if(e.mValue == value)
                return e;
        }

        // Codes are matched by linear search; any unknown code, such as 5, falls back to BOTH.
        return SwipyRefreshLayoutDirection.BOTH;
    }
    
}
