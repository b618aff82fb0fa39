package com.prileto.Bean;

public class BrandList {
}
