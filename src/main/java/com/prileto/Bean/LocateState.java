/*
 * Integer codes for the three states of a location lookup: in progress, succeeded and failed.
 */
package com.prileto.Bean;

public class LocateState {
    public static final int LOCATING = 111;//表示定位中
    public static final int SUCCESS = 888;//表示定位成功
    public static final int FAILED = 666;//表示定位失败
}
