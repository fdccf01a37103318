/*
 * Keys read from ws.properties and that file's classpath path, shared by the properties loader and
 * the locator.
 */
package leao.integracao.sliic.util;

public class ConstantesWS {

	//web service
	public final static String WS_PROPERTIES = "/ws.properties";
	public final static String USUARIO_WS = "ws.usuario";
	public final static String SENHA_WS = "ws.senha";
	public final static String URL_BASE = "url.base";

}
