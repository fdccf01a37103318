/*
 * Checks that CarregaPropertiesWS loads the service URL and both credentials from the classpath
 * properties. The example and the proxy tests read these same keys.
 */
package leao.integracao.sliic.common;

import static org.junit.Assert.assertEquals;

import leao.integracao.sliic.util.ConstantesWS;

import org.junit.Test;

public class CarregaPropertiesWSTest {

	@Test
	public void carregaWsPropertiesDoClasspath() {
		CarregaPropertiesWS config = CarregaPropertiesWS.getInstance();
		assertEquals("http://localhost:8080/axis/services/IntegracaoLeao", config.getProperty(ConstantesWS.URL_BASE));
		assertEquals("leao", config.getProperty(ConstantesWS.USUARIO_WS));
		assertEquals("sliic2026", config.getProperty(ConstantesWS.SENHA_WS));
	}
}
