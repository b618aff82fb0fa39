/*
 * Adds nothing to ShareList; it inherits every field and accessor unchanged.
 */
package com.prileto.Bean;

public class ShareListData extends ShareList {
}
