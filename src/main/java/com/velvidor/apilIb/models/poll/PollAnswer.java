package com.velvidor.apilIb.models.poll;

/**
 * Ответ пользователя на вопрос анкеты.
 **/
public class PollAnswer extends PollOrder {

    /**
     * Defaults to false, so an answer counts as a chosen variant until setTextAnswer(true) is
     * called.
     */
    private boolean isTextAnswer;

    /**
     * Типовой ответ на вопрос в анкете.
     *
     * @return true - если ответ является свободным ответом;
     * false - если ответ является вариантом выбора.
     **/
    public boolean isTextAnswer() {
        return isTextAnswer;
    }

    /**
     * Типовой ответ на вопрос в анкете.
     *
     *
     * @param textAnswer  - true - если ответ является свободным ответом;
     *                    false - если ответ является вариантом выбора.
     **/
    public void setTextAnswer(boolean textAnswer) {
        isTextAnswer = textAnswer;
    }
}
