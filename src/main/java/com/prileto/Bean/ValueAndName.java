package com.prileto.Bean;

public class ValueAndName {
}
