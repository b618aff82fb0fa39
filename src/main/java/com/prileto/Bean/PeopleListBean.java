package com.prileto.Bean;

public class PeopleListBean {
}
