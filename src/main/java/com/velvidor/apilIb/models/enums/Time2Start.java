package com.velvidor.apilIb.models.enums;

/**
 * Timer определение времени старта
 * 1)одновременный старт:
 * если отсчет начался, то время окончания конкретного процесса=текущее время + преобразованный toTimer
 * tight=поточный. StartTime = StopTime - toTimer
 * concurrence=приуроченный к another toTimer конкретное время
 **/
public enum Time2Start {
    /**
     * For tight, the start is derived from the stop: a stop at 18:00 with toTimer of two hours
     * starts at 16:00.
     */
    tight,        //поточный. На метках указаны frawTime и toTime которые задают интервал
    concurrence   //приуроченный к another toTimer конкретное время
}
