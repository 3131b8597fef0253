package converter;

import app.network.ResponseConverter;

/**
 * The response converter the app sets on NetworkClient once the user session is loaded or saved:
 * it parses and reports errors as ResponseConverter does.
 */
public class ApiConverter extends ResponseConverter {
}
