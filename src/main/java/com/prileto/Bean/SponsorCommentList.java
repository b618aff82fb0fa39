package com.prileto.Bean;

public class SponsorCommentList {
}
