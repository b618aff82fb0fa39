/*
 * Wraps an EaseUser whose username is lowercased before it reaches the base constructor.
 */
package com.prileto.IM.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * Robot user
 * 
 */
public class RobotUser extends EaseUser{
    public RobotUser(String username){
        super(username.toLowerCase());
    }
}
