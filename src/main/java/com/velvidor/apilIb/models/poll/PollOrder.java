package com.velvidor.apilIb.models.poll;

import com.velvidor.apilIb.models.enums.TypeQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Принимает информацию об ответах пользователя в анкете
 **/
public class PollOrder {

    private String questionId; // передается id опроса
    private TypeQuestion type; // тип вопроса
    private String variantText; // если на вопрос отдан свободный ответ (если type= input)
    private String variantId; // если вариант выбора ответа содержит только один ответ (если type = radio)
    private List<String> variantsId = new ArrayList<>(); // если на вопрос есть несколько вариантов выбора ответов (если type = radio, или checkbox)
    /**
     * Reflects only the latest write. Setters that store a value set it, while initVariant and
     * clearVariant reset it even if other slots still hold ids.
     */
    private boolean isWrited = false;

    public PollOrder() {
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getVariantText() {
        return variantText;
    }

    public void setVariantText(String variantText) {
        this.variantText = variantText;
        isWrited = true;
    }
    
    public boolean isWrited() {
        return isWrited;
    }

    public List<String> getVariantsId() {
        return variantsId;
    }

    /**
     * Inserts a null slot and shifts later slots right. location must be from 0 to size, or add
     * throws IndexOutOfBoundsException.
     */
    public void initVariant(int location) {
        variantsId.add(location, null);
    	isWrited = false;
    }

    public void clearVariant(int location) {
        variantsId.set(location, null);

    	isWrited = false;
    }

    /**
     * set needs an existing slot, so initVariant must have run for this location first.
     */
    public void setVariant(int location, String id) {
        variantsId.set(location, id);

    	isWrited = true;
    }

    public TypeQuestion getType() {
        return type;
    }

    public void setType(TypeQuestion type) {
        this.type = type;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
        isWrited = true;
    }
}
