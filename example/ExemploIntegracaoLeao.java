/*
 * Command-line client that fetches one expedition order from the integration service and prints
 * its map text, then one line per occurrence. Credentials come from the CarregaPropertiesWS
 * settings, and the proxy's no-argument constructor uses the configured endpoint.
 */
import java.text.SimpleDateFormat;

import leao.integracao.sliic.com.IntegracaoLeaoWSMProxy;
import leao.integracao.sliic.com.OcorrenciaExpedicao;
import leao.integracao.sliic.common.CarregaPropertiesWS;
import leao.integracao.sliic.util.ConstantesWS;

/**
 * Example: prints the map and the occurrences of the expedition order given as argument.
 */
public class ExemploIntegracaoLeao {
	public static void main(String[] args) throws Exception {
		CarregaPropertiesWS config = CarregaPropertiesWS.getInstance();
		String usuario = config.getProperty(ConstantesWS.USUARIO_WS);
		String senha = config.getProperty(ConstantesWS.SENHA_WS);
		// Fails here, before any service call, if no argument is given or it is not a whole
		// number.
		long numeroOE = Long.parseLong(args[0]);
		IntegracaoLeaoWSMProxy proxy = new IntegracaoLeaoWSMProxy();
		System.out.println(proxy.obtemMapaExpedicao(usuario, senha, numeroOE));
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		for (OcorrenciaExpedicao ocorrencia : proxy.obtemOcorrenciasDaExpedicao(usuario, senha, numeroOE)) {
			// getData holds a Calendar, and getTime turns it into the Date the formatter needs; it
			// prints in this JVM's default time zone.
			System.out.println(ocorrencia.getCodigo() + " " + ocorrencia.getDescricao() + " "
					+ formato.format(ocorrencia.getData().getTime()));
		}
	}
}
