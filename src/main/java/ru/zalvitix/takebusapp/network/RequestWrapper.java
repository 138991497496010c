package ru.zalvitix.takebusapp.network;

import okhttp3.Request;

/**
 * Класс для замапливания запроса. Создан для удобства работы с RequestBody и RequestHeader
 */
public abstract class RequestWrapper {
      /**
       * Called by HttpClient.newCall; implementations read auth headers when this runs, not when
       * the call executes.
       */
      abstract Request getRequest();
}
