package com.melmenia.beloved;

public final class R$xml {
}
