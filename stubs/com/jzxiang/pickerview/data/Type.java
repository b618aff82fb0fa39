// Stand-in for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves: which fields the
// picker asks for (the app asks for all: date and time).
package com.jzxiang.pickerview.data;

public enum Type {
    ALL
}
