package com.prileto.Bean;

public class Comment {
}
