/*
 * Single shared instance whose closeDB has no body, so calling it has no effect.
 */
package com.prileto.IM.db;

/**
 * 本地聊天数据库。聊天数据（好友、群、会话）都由聊天服务保管，这里没有打开的库要关
 */
public class DemoDBManager {

    private static final DemoDBManager dbMgr = new DemoDBManager();

    public static DemoDBManager getInstance() {
        return dbMgr;
    }

    /**
     * 换用户登录前调用
     */
    public void closeDB() {
    }
}
