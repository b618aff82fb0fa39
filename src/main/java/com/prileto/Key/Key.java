/*
 * Groups string constants used as keys: Commonly's values name positional intent extras, as
 * PopupModifyWindowAdd uses One and Tow, and User names the user id and token entries.
 */
package com.prileto.Key;

public class Key {
    //方便操作 commonnly
    public static class Commonly {
        public static final String One = "one";
        public static final String Tow = "tow";
        /**
         * Values are case-sensitive keys; Three through Six start with a capital letter, unlike
         * One and Tow.
         */
        public static final String Three = "Three";
        public static final String Four = "Four";
        public static final String Five = "Five";
        public static final String Six = "Six";
    }

    public static class User {
        public static final String USER_ID = "user_id";
        public static final String TOKEN = "token";
    }

}
